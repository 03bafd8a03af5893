package co.seldarel.squadr.presentation.viewmodelstate.chat

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.views.chat.ChatAdapterState

/**
 * States the conversations list observes; SetConversations carries the rows in display order.
 */
sealed class ChatState {
    class SetConversations(val conversations: List<ChatAdapterState>) : ChatState()
    class Error(val error: SQDError) : ChatState()
}
