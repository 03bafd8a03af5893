package com.seldarel.squadr.remote.entities.auth

import com.squareup.moshi.Json

/**
 * The login body.
 */
data class Login(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
)
