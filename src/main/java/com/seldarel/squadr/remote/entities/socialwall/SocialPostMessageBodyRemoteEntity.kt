package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

/**
 * The text of a new post or of a comment, sent as a single "message" key.
 */
data class SocialPostMessageBodyRemoteEntity(
    @Json(name = "message") val message: String,
)
