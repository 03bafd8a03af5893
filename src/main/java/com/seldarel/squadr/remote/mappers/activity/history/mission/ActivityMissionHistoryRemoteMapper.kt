package com.seldarel.squadr.remote.mappers.activity.history.mission

import co.seldarel.squadr.data.entities.activity.history.ActivityMissionHistoryDataEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityMissionHistoryRemoteEntity

/**
 * The data entity has no members yet, so each entry maps to an empty one.
 */
class ActivityMissionHistoryRemoteMapper {

    fun mapToDataList(input: List<ActivityMissionHistoryRemoteEntity>): List<ActivityMissionHistoryDataEntity> =
        input.map { ActivityMissionHistoryDataEntity() }
}
