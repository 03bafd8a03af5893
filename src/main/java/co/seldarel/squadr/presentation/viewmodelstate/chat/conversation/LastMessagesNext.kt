/*
 * Handles each batch from the message poll. It keeps messages whose sender is among the members
 * ConversationNext stored, adds them to the held messages, moves the last message time, and posts
 * the whole list.
 */
package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity

/**
 * Adds the polled messages of known members to the held ones and posts them all.
 */
internal class LastMessagesNext(private val viewModel: ChatConversationStateViewModel) :
        (List<ChatMessageDomainEntity>) -> Unit {
    override fun invoke(newMessages: List<ChatMessageDomainEntity>) {
        viewModel.addMessages(newMessages.mapNotNull { message ->
            val member = viewModel.members.firstOrNull { it.id == message.userId }
            // A member found by userId is needed; messages from unknown senders are dropped
            // instead of shown without a sender.
            Utils.safeLet(member, message.message, LastMessagesMessageFormatter(message))
        })
        // This runs after addMessages so that lastMessageTime, which PostedMessageMapper uses as
        // its fetch start, includes this batch.
        viewModel.updateLastMessageTime()
        // toList posts a copy, so later additions do not change a list the view already holds.
        viewModel.mutableState.postValue(ChatConversationState.UpdateMessages(viewModel.messages.toList()))
    }
}
