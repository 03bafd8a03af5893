package co.seldarel.squadr.presentation.entities.chat

import co.seldarel.squadr.common.entities.chat.ChatType

/**
 * lastMessageDate is a relative date text, such as "Yesterday".
 */
data class ChatConversationPresentationEntity(
    val id: String,
    val type: ChatType,
    val contactName: String,
    val avatarUrl: String,
    val lastMessageText: String,
    val lastMessageDate: String,
    val unreadMessagesCount: Int,
    val isArchived: Boolean
)
