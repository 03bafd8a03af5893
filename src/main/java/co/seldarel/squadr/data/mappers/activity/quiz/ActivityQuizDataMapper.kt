/*
 * Converts one quiz from data to domain form field by field, rebuilding each answer as a domain
 * Answer in the same order.
 */
package co.seldarel.squadr.data.mappers.activity.quiz

import co.seldarel.squadr.data.entities.activity.quiz.ActivityQuizDataEntity
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity

class ActivityQuizDataMapper {

    /**
     * typeId stays a raw string and endTimestamp and isCorrect keep their nulls; nothing is
     * parsed, validated or defaulted here.
     */
    fun toDomain(input: ActivityQuizDataEntity): ActivityQuizDomainEntity =
        ActivityQuizDomainEntity(
            id = input.id,
            typeId = input.typeId,
            title = input.title,
            subtitle = input.subtitle,
            description = input.description,
            imageUrl = input.imageUrl,
            answers = input.answers.map { ActivityQuizDomainEntity.Answer(id = it.id, text = it.text) },
            answersCount = input.answersCount,
            answered = input.answered,
            endTimestamp = input.endTimestamp,
            isCorrect = input.isCorrect,
            points = input.points
        )
}
