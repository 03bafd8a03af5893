package co.seldarel.squadr.presentation.entities.chat.conversation

import com.stfalcon.chatkit.commons.models.IMessage
import java.util.Date

/**
 * A chat message as the message list shows it; createdAt orders the conversation.
 */
data class ChatMessagePresentationEntity(
    override val id: String,
    override val text: String,
    override val user: ChatUserPresentationEntity,
    val createdAt: Date
) : IMessage
