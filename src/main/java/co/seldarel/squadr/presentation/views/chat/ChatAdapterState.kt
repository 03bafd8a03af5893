package co.seldarel.squadr.presentation.views.chat

import co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity

/**
 * Rows of the conversations list: a section title or a conversation.
 */
sealed class ChatAdapterState {
    data class Section(val title: String) : ChatAdapterState()
    data class Item(val chat: ChatConversationPresentationEntity) : ChatAdapterState()
}
