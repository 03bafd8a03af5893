package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.domain.entities.chat.ChatConversationDetailsDomainEntity

/**
 * Keeps the conversation's members, then holds its messages and posts them all. A message whose
 * sender is not a member is left out.
 */
internal class ConversationNext(private val viewModel: ChatConversationStateViewModel) :
        (ChatConversationDetailsDomainEntity) -> Unit {
    override fun invoke(details: ChatConversationDetailsDomainEntity) {
        viewModel.members = details.members
        viewModel.addMessages(details.messages.mapNotNull { message ->
            val member = viewModel.members.firstOrNull { it.id == message.userId }
            Utils.safeLet(member, message.message, ConversationMessageFormatter(message))
        })
        viewModel.updateLastMessageTime()
        viewModel.mutableState.postValue(ChatConversationState.UpdateMessages(viewModel.messages.toList()))
    }
}
