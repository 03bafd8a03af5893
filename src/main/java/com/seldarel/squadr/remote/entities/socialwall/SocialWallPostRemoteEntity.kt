/*
 * Moshi-mapped social wall post that nests the sender, content and likes entities; createdAt is a
 * required raw string, while updatedAt and the comments list are nullable.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialWallPostRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "sender")
    val sender: SocialSenderRemoteEntity,
    @Json(name = "content")
    val content: SocialWallPostContentRemoteEntity,
    @Json(name = "likes")
    val likes: SocialWallPostLikesRemoteEntity,
    @Json(name = "comments")
    val comments: List<SocialWallPostCommentRemoteEntity>?
)
