package com.seldarel.squadr.remote.entities.tracker

import com.squareup.moshi.Json

/**
 * Strava's answer to a code exchange: the tokens that let the API read the athlete's activities.
 */
data class StravaAuthRemoteEntity(
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires_at") val expiresAt: Long,
    @Json(name = "expires_in") val expiresIn: Long,
    @Json(name = "athlete") val athlete: StravaAthleteRemoteEntity?
)

data class StravaAthleteRemoteEntity(
    @Json(name = "id") val id: Long,
    @Json(name = "firstname") val firstname: String?,
    @Json(name = "lastname") val lastname: String?
)
