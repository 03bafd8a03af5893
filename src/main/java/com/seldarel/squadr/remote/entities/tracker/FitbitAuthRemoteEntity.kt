package com.seldarel.squadr.remote.entities.tracker

import com.squareup.moshi.Json

/**
 * Fitbit's answer to a code exchange.
 */
data class FitbitAuthRemoteEntity(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires_in") val expiresIn: Long,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "scope") val scope: String?
)
