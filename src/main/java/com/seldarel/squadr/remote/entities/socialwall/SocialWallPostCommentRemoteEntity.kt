/*
 * Comment nesting sender, content and likes objects; createdAt stays an unparsed String and every
 * field is declared non-null.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialWallPostCommentRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "sender") val sender: SocialSenderRemoteEntity,
    @Json(name = "content") val content: SocialWallPostCommentContentRemoteEntity,
    @Json(name = "likes") val likes: SocialWallPostCommentLikesRemoteEntity,
)
