package co.seldarel.squadr.data.mappers.activity.history.mission

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.entities.activity.history.ActivityMissionHistoryDataEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityMissionHistoryDomainEntity

/**
 * The domain entity has no members yet, so each entry maps to an empty one.
 */
class ActivityMissionHistoryDataMapper(private val preferences: SQRPreferences) {

    fun toDomain(input: List<ActivityMissionHistoryDataEntity>): List<ActivityMissionHistoryDomainEntity> =
        input.map { ActivityMissionHistoryDomainEntity() }
}
