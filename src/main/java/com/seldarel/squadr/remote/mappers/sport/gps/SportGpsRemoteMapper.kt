/*
 * Builds the upload form of a GPS sport session from its data form. Every timestamp becomes a
 * string, and the nested elevations, path points, pauses and signal-loss spans are converted.
 */
package com.seldarel.squadr.remote.mappers.sport.gps

import co.seldarel.squadr.common.toIsoString
import co.seldarel.squadr.data.entities.sport.SportGpsDataEntity
import com.seldarel.squadr.remote.entities.sport.SportGpsElevationRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportGpsRemoteEntity
import com.seldarel.squadr.remote.mappers.sport.gps.location.SportGpsLocationRemoteMapper

/**
 * Dates are sent as ISO-8601 strings; every other figure passes through unchanged.
 */
fun SportGpsDataEntity.toSportGpsRemoteEntity() = SportGpsRemoteEntity(
    startAt = startAt.toIsoString(),
    endAt = endAt?.toIsoString(),
    duration = duration,
    distance = distance,
    elevation = elevation,
    elevations = with(elevations) {
        // Arguments are positional, so their order must match the constructor of
        // SportGpsElevationRemoteEntity. If two neighbouring parameters share a type, a wrong
        // order would still compile.
        SportGpsElevationRemoteEntity(global, average, min, max, positiveCumulate, negativeCumulate, rawElevations)
    },
    totalStep = totalStep,
    polyline = polyline,
    path = SportGpsLocationRemoteMapper().mapToRemoteEntities(path),
    pauses = pauses.map { SportGpsRemoteEntity.Pause(time = it.time.toIsoString(), duration = it.duration) },
    stepsWhenGPSLost = stepsWhenGPSLost.map {
        // Each span keeps its step count, and an empty list is sent as an empty list.
        SportGpsRemoteEntity.SignalLost(startAt = it.startAt.toIsoString(), endAt = it.endAt.toIsoString(), steps = it.steps)
    },
)
