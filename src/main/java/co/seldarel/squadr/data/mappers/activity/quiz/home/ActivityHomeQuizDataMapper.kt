/*
 * Converts home-screen quiz summaries to domain entities one for one, in order, copying every
 * field as it is.
 */
package co.seldarel.squadr.data.mappers.activity.quiz.home

import co.seldarel.squadr.data.entities.activity.quiz.ActivityHomeQuizDataEntity
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityHomeQuizDomainEntity

class ActivityHomeQuizDataMapper {

    /**
     * endTimestamp passes through in seconds and may stay null; named arguments keep fields
     * matched even if the constructor order changes.
     */
    fun toDomain(input: List<ActivityHomeQuizDataEntity>): List<ActivityHomeQuizDomainEntity> =
        input.map {
            ActivityHomeQuizDomainEntity(
                id = it.id,
                title = it.title,
                subtitle = it.subtitle,
                imageUrl = it.imageUrl,
                answersCount = it.answersCount,
                isAnswered = it.isAnswered,
                endTimestamp = it.endTimestamp
            )
        }
}
