/*
 * Converts tracker settings and tracker auth tokens between the remote and data forms. The Strava
 * and Fitbit pairs copy the same fields in both directions, so a token read from the remote layer
 * can be sent back unchanged when a tracker is linked.
 */
package com.seldarel.squadr.remote.mappers.tracker

import co.seldarel.squadr.data.entities.tracker.FitbitAuthDataEntity
import co.seldarel.squadr.data.entities.tracker.StravaAuthDataEntity
import co.seldarel.squadr.data.entities.tracker.TrackerDataEntity
import com.seldarel.squadr.remote.entities.tracker.FitbitAuthRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.StravaAthleteRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.StravaAuthRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.TrackerRemoteEntity

/**
 * Returns one data tracker per remote tracker, in order.
 */
fun List<TrackerRemoteEntity>.toTrackerDataEntities() = map {
    // Arguments are positional, so they must follow the parameter order of the TrackerDataEntity
    // constructor. A reorder there between parameters of the same type would compile and swap
    // their values.
    TrackerDataEntity(it.id, it.isActive, it.trackerClientId, it.trackerSecret, it.trackerURI, it.notes)
}

/**
 * A missing athlete stays null; a present one keeps its id and both names.
 */
fun StravaAuthRemoteEntity.toStravaAuthDataEntity() = StravaAuthDataEntity(
    tokenType = tokenType,
    accessToken = accessToken,
    refreshToken = refreshToken,
    expiresAt = expiresAt,
    expiresIn = expiresIn,
    athlete = athlete?.let { StravaAuthDataEntity.Athlete(id = it.id, firstname = it.firstname, lastname = it.lastname) }
)

/**
 * Reverse of the converter above; TrackerSource calls it before it saves Strava auth to the
 * remote.
 */
fun StravaAuthDataEntity.toStravaAuthRemoteEntity() = StravaAuthRemoteEntity(
    tokenType = tokenType,
    accessToken = accessToken,
    refreshToken = refreshToken,
    expiresAt = expiresAt,
    expiresIn = expiresIn,
    athlete = athlete?.let { StravaAthleteRemoteEntity(id = it.id, firstname = it.firstname, lastname = it.lastname) }
)

fun FitbitAuthRemoteEntity.toFitbitAuthDataEntity() = FitbitAuthDataEntity(
    accessToken = accessToken,
    refreshToken = refreshToken,
    expiresIn = expiresIn,
    tokenType = tokenType,
    userId = userId,
    scope = scope
)

fun FitbitAuthDataEntity.toFitbitAuthRemoteEntity() = FitbitAuthRemoteEntity(
    accessToken = accessToken,
    refreshToken = refreshToken,
    expiresIn = expiresIn,
    tokenType = tokenType,
    userId = userId,
    scope = scope
)
