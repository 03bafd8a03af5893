package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

/**
 * Only image may be absent; html is the article's raw markup.
 */
data class BlogPostContentRemoteEntity(
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String?,
    @Json(name = "tag") val tag: String,
    @Json(name = "html") val html: String,
)
