/*
 * Body with a single required message, serialized by Moshi under key message.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

data class SocialPostEditBodyRemoteEntity(
    @Json(name = "message") val message: String,
)
