/*
 * Comment like state, where count is a Double, so JSON 3 arrives as 3.0.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialWallPostCommentLikesRemoteEntity(
    @Json(name = "isLikedByUser") val isLikedByUser: Boolean,
    @Json(name = "count") val count: Double,
)
