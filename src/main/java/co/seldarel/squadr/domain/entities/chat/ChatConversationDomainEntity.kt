package co.seldarel.squadr.domain.entities.chat

import co.seldarel.squadr.common.entities.chat.ChatType
import org.joda.time.DateTime

/**
 * lastMessage may be null, while lastMessageAt is always set.
 */
data class ChatConversationDomainEntity(
    val id: String,
    val type: ChatType,
    val name: String,
    val avatarUrl: String,
    val lastMessage: String?,
    val lastMessageAt: DateTime,
    val unreadCount: Int,
    val isArchived: Boolean,
)
