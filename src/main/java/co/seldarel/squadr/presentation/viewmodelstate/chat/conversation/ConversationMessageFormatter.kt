/*
 * Builds a presentation message from one domain chat message. It acts as a function of the
 * sender's member record and the text to display. Id, sender id and creation time come from the
 * wrapped message, while name, photo and text come from the arguments.
 */
package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatMessagePresentationEntity
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatUserPresentationEntity

internal class ConversationMessageFormatter(
        private val message: ChatMessageDomainEntity
) : ((UserDomainEntity, String) -> ChatMessagePresentationEntity) {
    /**
     * The user id is taken from the message, not from memberSafe. A null photoUrl falls back to
     * "default_placeholder". createdAt is converted with toDate().
     */
    override fun invoke(memberSafe: UserDomainEntity, messageSafe: String): ChatMessagePresentationEntity {
        val userId = message.userId
        val name = memberSafe.name
        val photo = memberSafe.photoUrl ?: "default_placeholder"
        val user = ChatUserPresentationEntity(userId, name, photo)
        return ChatMessagePresentationEntity(
                message.id,
                messageSafe,
                user,
                message.createdAt.toDate()
        )
    }
}
