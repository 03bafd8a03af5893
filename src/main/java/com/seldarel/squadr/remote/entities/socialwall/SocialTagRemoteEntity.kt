/*
 * Social tag parsed by Moshi: only id and name are required, while type, availability, occurrence,
 * points, image and description may each be null.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialTagRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String?,
    @Json(name = "availability") val availability: String?,
    @Json(name = "occurrence") val occurrence: Int?,
    @Json(name = "points") val points: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "description") val description: String?,
)
