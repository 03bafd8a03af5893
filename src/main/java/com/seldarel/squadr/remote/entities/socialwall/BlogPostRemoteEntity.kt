package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

/**
 * createdAt is an ISO-8601 date kept as a string.
 */
data class BlogPostRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "content") val content: BlogPostContentRemoteEntity,
)
