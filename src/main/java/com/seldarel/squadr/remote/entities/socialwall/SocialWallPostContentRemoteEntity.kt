/*
 * Wall post content: only isEdited is required; message, images, socialtag and points may be null,
 * and key socialtag fills socialTag.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialWallPostContentRemoteEntity(
    @Json(name = "isEdited") val isEdited: Boolean,
    @Json(name = "message") val message: String?,
    @Json(name = "images") val images: List<String>?,
    @Json(name = "socialtag") val socialTag: String?,
    @Json(name = "points") val points: Double?,
)
