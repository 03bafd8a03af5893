/*
 * Turns one domain chat message into a presentation message once the member record and display
 * text are known. The wrapped message provides its id, its sender id and its creation time, which
 * is converted with toDate().
 */
package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatMessagePresentationEntity
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatUserPresentationEntity

internal class PostedMessageFormatter(
        private val message: ChatMessageDomainEntity
) : ((UserDomainEntity, String) -> ChatMessagePresentationEntity) {
    /**
     * Builds the user from the message's userId plus memberSafe's name and photo. A missing
     * photoUrl becomes "default_placeholder", and messageSafe becomes the shown text.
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
