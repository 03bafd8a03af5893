/*
 * Converts an activity's GPS details between the remote and data shapes in both directions. The
 * GPS trace goes through a new SportGpsLocationRemoteMapper on each call. toOutput fills nullable
 * remote fields with defaults, while toInput copies each field back by position.
 */
package com.seldarel.squadr.remote.mappers.activity.gpsDetails

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.activity.ActivityGpsDetailsDataEntity
import com.seldarel.squadr.remote.entities.activity.ActivityGpsDetailsRemoteEntity
import com.seldarel.squadr.remote.mappers.sport.gps.location.SportGpsLocationRemoteMapper
import kotlin.math.floor

class ActivityGpsDetailsRemoteMapper: ViewModelType2<ActivityGpsDetailsRemoteEntity,
        ActivityGpsDetailsDataEntity> {
    override fun toOutput(input: ActivityGpsDetailsRemoteEntity): ActivityGpsDetailsDataEntity {
        // A null trace becomes an empty list, so a missing trace and an empty one look the same
        // afterwards.
        val gpsTrace = input.gpsTrace?.let { SportGpsLocationRemoteMapper().mapToDataEntities(it) }
            ?: listOf()
        return ActivityGpsDetailsDataEntity(
            type = input.type,
            points = input.points,
            distance = input.distance,
            duration = input.duration,
            elevation = floor(input.elevation).toInt(),
            speed = input.speed,
            gpsTrace = gpsTrace,
            polyline = input.polyline ?: "",
            isMobility = input.isMobility ?: false,
            co2 = input.co2 ?: 0.0,
            isSharable = input.isSharable ?: false
        )

    }

    /**
     * A round trip loses data: an elevation of 12.9 comes back as 12.0, and defaults filled in by
     * toOutput are sent as real values.
     */
    override fun toInput(output: ActivityGpsDetailsDataEntity): ActivityGpsDetailsRemoteEntity {
        // The arguments are positional, so their order must match the remote constructor's
        // parameters.
        return ActivityGpsDetailsRemoteEntity(
            output.type,
            output.points,
            output.distance,
            output.duration,
            output.elevation.toDouble(),
            output.speed,
            SportGpsLocationRemoteMapper().mapToRemoteEntities(output.gpsTrace),
            output.polyline,
            output.isMobility,
            output.co2,
            output.isSharable,
        )
    }
}
