/*
 * Request body carrying the text of a new chat message.
 */
package com.seldarel.squadr.remote.entities.chat

import com.squareup.moshi.Json

data class ChatPostMessageRemoteEntity(
    @Json(name = "message")
    val message: String,
)
