package com.seldarel.squadr.remote.entities.chat

import com.squareup.moshi.Json

/**
 * lastMessage and lastMessageAt are absent while the conversation has no message.
 */
data class ChatConversationRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "avatarUrl")
    val avatarUrl: String?,
    @Json(name = "lastMessage")
    val lastMessage: String?,
    @Json(name = "lastMessageAt")
    val lastMessageAt: String?,
    @Json(name = "unreadCount")
    val unreadCount: Int,
    @Json(name = "isArchived")
    val isArchived: Boolean,
)
