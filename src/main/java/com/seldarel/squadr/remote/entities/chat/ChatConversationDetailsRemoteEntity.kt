/*
 * Moshi model of one chat conversation in full. It has the same header fields as a conversation
 * list entry, plus its members and all messages.
 */
package com.seldarel.squadr.remote.entities.chat

import com.seldarel.squadr.remote.entities.user.UserRemoteEntity
import com.squareup.moshi.Json

data class ChatConversationDetailsRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "avatarUrl")
    val avatarUrl: String?,
    @Json(name = "members")
    val members: List<UserRemoteEntity>,
    @Json(name = "messages")
    val messages: List<ChatMessageRemoteEntity>,
)
