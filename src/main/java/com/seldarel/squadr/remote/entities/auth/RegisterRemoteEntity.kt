package com.seldarel.squadr.remote.entities.auth

import com.squareup.moshi.Json

/**
 * The registration body. A null groupId is left out of it.
 */
data class RegisterRemoteEntity(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "spaceCode") val spaceCode: String,
    @Json(name = "groupId") val groupId: String?,
    @Json(name = "language") val language: String,
    @Json(name = "receiveNewsletter") val receiveNewsletter: Boolean,
    @Json(name = "termsAccepted") val termsAccepted: Boolean,
)
