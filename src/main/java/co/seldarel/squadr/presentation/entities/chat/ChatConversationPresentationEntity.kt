package co.seldarel.squadr.presentation.entities.chat

/**
 * lastMessageDate is a relative date text, such as "Yesterday".
 */
data class ChatConversationPresentationEntity(
    val id: String,
    val contactName: String,
    val avatarUrl: String,
    val lastMessageText: String,
    val lastMessageDate: String,
    val unreadMessagesCount: Int,
    val isArchived: Boolean
)
