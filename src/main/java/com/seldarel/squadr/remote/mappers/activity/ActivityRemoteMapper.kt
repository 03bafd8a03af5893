package com.seldarel.squadr.remote.mappers.activity

import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.activity.ActivityDataEntity
import co.seldarel.squadr.data.entities.activity.history.ActivityMissionHistoryDataEntity
import com.seldarel.squadr.remote.entities.activity.ActivityRemoteEntity
import org.joda.time.DateTime

/**
 * An activity that has no date yet (no points earned) is dated at the epoch. The data side keeps
 * one empty entry per mission.
 */
class ActivityRemoteMapper {

    fun mapToDataList(input: List<ActivityRemoteEntity>): List<ActivityDataEntity> =
        input.map {
            ActivityDataEntity(
                id = it.id,
                type = it.type,
                points = it.points,
                date = it.date?.toDateTime() ?: DateTime(0),
                mission = it.missions.map { ActivityMissionHistoryDataEntity(it.name, it.points, it.isCompleted, it.endAt.toDateTime()) },
                steps = it.steps,
                name = it.name
            )
        }
}
