package co.seldarel.squadr.data.entities.chat

import org.joda.time.DateTime

/**
 * lastMessage may be null, while lastMessageAt is always set.
 */
data class ChatConversationDataEntity(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val lastMessage: String?,
    val lastMessageAt: DateTime,
    val unreadCount: Int,
    val isArchived: Boolean,
)
