/*
 * Converts GPS session history to domain entities one for one, in order.
 */
package co.seldarel.squadr.data.mappers.activity.history.gps

import co.seldarel.squadr.data.entities.activity.history.ActivityGpsHistoryDataEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityGpsHistoryDomainEntity

class ActivityGpsHistoryDataMapper {

    /**
     * Arguments go by position, so changing the domain constructor's order could silently swap
     * distance and duration.
     */
    fun toDomain(input: List<ActivityGpsHistoryDataEntity>): List<ActivityGpsHistoryDomainEntity> =
        input.map { ActivityGpsHistoryDomainEntity(it.id, it.title, it.date, it.distance, it.duration) }
}
