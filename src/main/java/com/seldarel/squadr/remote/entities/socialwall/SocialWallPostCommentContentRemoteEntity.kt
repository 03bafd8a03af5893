/*
 * Comment text wrapper whose message is non-null, unlike post content messages.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialWallPostCommentContentRemoteEntity(
    @Json(name = "message") val message: String,
)
