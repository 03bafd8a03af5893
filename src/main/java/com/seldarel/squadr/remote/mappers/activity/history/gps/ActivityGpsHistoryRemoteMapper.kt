/*
 * Converts activity history entries between the remote and data shapes, turning the remote date
 * string into a date-time and back.
 */
package com.seldarel.squadr.remote.mappers.activity.history.gps

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.activity.history.ActivityGpsHistoryDataEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityGpsHistoryRemoteEntity
import org.joda.time.format.ISODateTimeFormat

class ActivityGpsHistoryRemoteMapper: ViewModelType2<ActivityGpsHistoryRemoteEntity,
        ActivityGpsHistoryDataEntity> {

    override fun toOutput(input: ActivityGpsHistoryRemoteEntity): ActivityGpsHistoryDataEntity {
        return ActivityGpsHistoryDataEntity(
            input.id,
            input.title,
            input.date.toDateTime(),
            input.distance,
            input.duration
        )
    }

    override fun toInput(output: ActivityGpsHistoryDataEntity): ActivityGpsHistoryRemoteEntity {
        return ActivityGpsHistoryRemoteEntity(
            output.id,
            output.title,
            output.date.toString(ISODateTimeFormat.dateTime()),
            output.distance,
            output.duration
        )
    }

    /**
     * Maps each entry with toOutput and keeps the list order; an empty list gives an empty list.
     */
    fun mapToDataList(input: List<ActivityGpsHistoryRemoteEntity>) = input.map { toOutput(it) }
}
