/*
 * Turns a list of home quiz summaries into data entities.
 */
package com.seldarel.squadr.remote.mappers.activity.quiz.home

import co.seldarel.squadr.data.entities.activity.quiz.ActivityHomeQuizDataEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityHomeQuizRemoteEntity

/**
 * image becomes imageUrl ("" when absent).
 */
class ActivityHomeQuizRemoteMapper {

    /**
     * Keeps order and size: each input entry gives exactly one output entry, and an empty list
     * gives an empty list.
     */
    fun mapToDataList(input: List<ActivityHomeQuizRemoteEntity>): List<ActivityHomeQuizDataEntity> =
        input.map {
            // isAnswered and endTimestamp are copied as they are.
            ActivityHomeQuizDataEntity(
                id = it.id,
                title = it.title,
                subtitle = it.subtitle,
                imageUrl = it.image.orEmpty(),
                answersCount = it.answersCount,
                isAnswered = it.isAnswered,
                endTimestamp = it.endTimestamp
            )
        }
}
