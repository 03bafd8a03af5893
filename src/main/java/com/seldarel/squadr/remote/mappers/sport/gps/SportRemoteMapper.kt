/*
 * Maps sport data between the server and data layers: a fetched session keeps only its id and ping
 * frequency, while local segments are turned into remote segments to send. The list form maps each
 * segment in order.
 */
package com.seldarel.squadr.remote.mappers.sport.gps

import co.seldarel.squadr.data.entities.sport.SportSegmentDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionDataEntity
import com.seldarel.squadr.remote.entities.sport.SportSegmentRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionRemoteEntity

fun SportSessionRemoteEntity.toSportSessionDataEntity() = SportSessionDataEntity(
    id = id,
    pingFrequency = pingFrequency
)

/**
 * A missing end time is sent as an empty value through orEmpty, and the activity id is
 * upper-cased, so "run" goes out as "RUN".
 */
fun SportSegmentDataEntity.toSportSegmentRemoteEntity() = SportSegmentRemoteEntity(
    steps = steps,
    elevations = elevations,
    startAt = startAt,
    endAt = endAt.orEmpty(),
    distance = distance,
    duration = duration,
    pauseDuration = pauseDuration,
    polyline = polyline,
    startLatlng = startLatlng,
    endLatlng = endLatlng,
    activityId = activityId.uppercase(),
)

fun List<SportSegmentDataEntity>.toSportSegmentRemoteEntities() = this.map { it.toSportSegmentRemoteEntity() }
