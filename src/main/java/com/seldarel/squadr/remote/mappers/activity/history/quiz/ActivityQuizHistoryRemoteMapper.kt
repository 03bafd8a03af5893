package com.seldarel.squadr.remote.mappers.activity.history.quiz

import co.seldarel.squadr.data.entities.activity.history.ActivityQuizHistoryDataEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityQuizHistoryRemoteEntity

/**
 * The data entity has no members yet, so each entry maps to an empty one.
 */
class ActivityQuizHistoryRemoteMapper {

    fun mapToDataList(input: List<ActivityQuizHistoryRemoteEntity>): List<ActivityQuizHistoryDataEntity> =
        input.map { ActivityQuizHistoryDataEntity() }
}
