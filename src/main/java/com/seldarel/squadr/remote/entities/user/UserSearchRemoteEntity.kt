package com.seldarel.squadr.remote.entities.user

import com.squareup.moshi.Json

/**
 * A user found by a search.
 */
data class UserSearchRemoteEntity(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "image") val image: String?,
)
