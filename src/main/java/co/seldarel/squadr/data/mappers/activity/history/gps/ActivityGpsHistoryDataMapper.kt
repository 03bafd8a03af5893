package co.seldarel.squadr.data.mappers.activity.history.gps

import co.seldarel.squadr.data.entities.activity.history.ActivityGpsHistoryDataEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityGpsHistoryDomainEntity

/**
 * The domain entity has no members yet, so each entry maps to an empty one.
 */
class ActivityGpsHistoryDataMapper {

    fun toDomain(input: List<ActivityGpsHistoryDataEntity>): List<ActivityGpsHistoryDomainEntity> =
        input.map { ActivityGpsHistoryDomainEntity() }
}
