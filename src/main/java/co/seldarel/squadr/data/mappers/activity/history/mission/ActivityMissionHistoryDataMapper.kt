/*
 * Turns an activity's missions into domain missions, copying name, points, completion and end
 * time; a null endAt stays null.
 */
package co.seldarel.squadr.data.mappers.activity.history.mission

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.entities.activity.history.ActivityMissionHistoryDataEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityMissionHistoryDomainEntity

/**
 * Keeps list order and size.
 */
class ActivityMissionHistoryDataMapper(private val preferences: SQRPreferences) {

    /**
     * Arguments go by position, so the domain constructor must keep the order name, points,
     * isCompleted, endAt.
     */
    fun toDomain(input: List<ActivityMissionHistoryDataEntity>): List<ActivityMissionHistoryDomainEntity> =
        input.map { ActivityMissionHistoryDomainEntity(it.name, it.points, it.isCompleted, it.endAt) }
}
