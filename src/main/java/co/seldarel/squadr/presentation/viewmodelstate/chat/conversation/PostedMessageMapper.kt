package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

/**
 * Once the message is sent, fetches the conversation's messages from the newest held one onward
 * (the whole history while none is held), so the sent message comes back with its id and time.
 * A send that reports false fetches nothing.
 */
internal class PostedMessageMapper(
    private val viewModel: ChatConversationStateViewModel,
    private val chatType: ChatType,
    private val id: String
) : suspend (Boolean) -> List<ChatMessageDomainEntity> {
    override suspend fun invoke(sent: Boolean): List<ChatMessageDomainEntity> {
        if (!sent) return emptyList()
        return viewModel.chatUseCase.getMessages(chatType, id, viewModel.lastMessageTime ?: DateTime(0)).first()
    }
}
