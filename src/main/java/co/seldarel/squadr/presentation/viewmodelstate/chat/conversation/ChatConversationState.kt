package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatMessagePresentationEntity

/**
 * States the conversation screen observes; UpdateMessages carries every held message, newest first.
 */
sealed class ChatConversationState {
    object Loading : ChatConversationState()
    class Error(val error: SQDError) : ChatConversationState()
    class UpdateMessages(val messages: List<ChatMessagePresentationEntity>) : ChatConversationState()
}
