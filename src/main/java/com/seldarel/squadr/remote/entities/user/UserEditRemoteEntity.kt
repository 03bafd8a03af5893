package com.seldarel.squadr.remote.entities.user

import com.squareup.moshi.Json

/**
 * A profile edit. Null fields are left out of the body, so the API keeps their values.
 */
data class UserEditRemoteEntity(
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "bio") val bio: String?,
    @Json(name = "language") val language: String?,
    @Json(name = "distanceUnit") val distanceUnit: String?,
    @Json(name = "isPublic") val isPublic: Boolean? = null,
)
