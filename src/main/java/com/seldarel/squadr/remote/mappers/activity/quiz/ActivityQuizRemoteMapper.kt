/*
 * Turns one remote quiz into its data entity, field by field.
 */
package com.seldarel.squadr.remote.mappers.activity.quiz

import co.seldarel.squadr.data.entities.activity.quiz.ActivityQuizDataEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityQuizRemoteEntity

/**
 * image becomes imageUrl ("" when absent); the answers keep their id and text.
 */
class ActivityQuizRemoteMapper {

    /**
     * answersCount is copied from the remote entity, not counted from answers, so the two can
     * differ. answered, isCorrect and points pass through unchanged, and an empty answers list
     * stays empty.
     */
    fun mapToDataEntity(input: ActivityQuizRemoteEntity): ActivityQuizDataEntity =
        ActivityQuizDataEntity(
            id = input.id,
            typeId = input.typeId,
            title = input.title,
            subtitle = input.subtitle,
            description = input.description,
            imageUrl = input.image.orEmpty(),
            answers = input.answers.map { ActivityQuizDataEntity.Answer(id = it.id, text = it.text) },
            answersCount = input.answersCount,
            answered = input.answered,
            endTimestamp = input.endTimestamp,
            isCorrect = input.isCorrect,
            points = input.points
        )
}
