package co.seldarel.squadr.presentation.entities.chat.conversation

import com.stfalcon.chatkit.commons.models.IUser

/**
 * The author of a chat message as the message list shows it.
 */
data class ChatUserPresentationEntity(
    override val id: String,
    override val name: String,
    override val avatar: String?
) : IUser
