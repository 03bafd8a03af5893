package com.seldarel.squadr.remote.entities.auth

import com.squareup.moshi.Json

/**
 * The session that login and register open: the bearer token and the signed-in user's id.
 */
data class TokenRemoteEntity(
    @Json(name = "token") val token: String,
    @Json(name = "userId") val userId: String,
)
