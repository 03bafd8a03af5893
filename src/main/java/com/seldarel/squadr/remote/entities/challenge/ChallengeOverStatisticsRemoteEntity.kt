package com.seldarel.squadr.remote.entities.challenge

import com.squareup.moshi.Json

/**
 * distance and elevation are in metres.
 */
data class ChallengeOverStatisticsRemoteEntity(
    @Json(name = "points") val points: Int,
    @Json(name = "distance") val distance: Double,
    @Json(name = "elevation") val elevation: Double,
    @Json(name = "workouts") val workouts: Int,
)
