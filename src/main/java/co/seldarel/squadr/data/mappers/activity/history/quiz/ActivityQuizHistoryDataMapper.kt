package co.seldarel.squadr.data.mappers.activity.history.quiz

import co.seldarel.squadr.data.entities.activity.history.ActivityQuizHistoryDataEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityQuizHistoryDomainEntity

/**
 * The domain entity has no members yet, so each entry maps to an empty one.
 */
class ActivityQuizHistoryDataMapper {

    fun toDomain(input: List<ActivityQuizHistoryDataEntity>): List<ActivityQuizHistoryDomainEntity> =
        input.map { ActivityQuizHistoryDomainEntity() }
}
