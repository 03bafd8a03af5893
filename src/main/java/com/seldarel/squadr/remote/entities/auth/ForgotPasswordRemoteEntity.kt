package com.seldarel.squadr.remote.entities.auth

import com.squareup.moshi.Json

/**
 * The password reset body: the email of the account.
 */
data class ForgotPasswordRemoteEntity(
    @Json(name = "email") val email: String,
)
