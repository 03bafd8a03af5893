/*
 * Liking user's data: id and both names are required, while team fields and image may be null.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialPostUserLikeRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "teamName") val teamName: String?,
    @Json(name = "teamId") val teamId: String?,
    @Json(name = "image") val image: String?,
)
