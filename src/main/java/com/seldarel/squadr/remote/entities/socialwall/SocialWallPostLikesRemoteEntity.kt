/*
 * Moshi-mapped like summary of a social wall post: a required liked-by-user flag and count, plus
 * optional image strings and first and last names.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialWallPostLikesRemoteEntity(
    @Json(name = "isLikedByUser")
    val isLikedByUser: Boolean,
    @Json(name = "count")
    val count: Int,
    @Json(name = "images")
    val images: List<String>?,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?
)
