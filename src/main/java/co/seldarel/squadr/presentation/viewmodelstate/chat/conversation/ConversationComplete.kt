package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

/**
 * Does nothing: the messages were already posted when they arrived.
 */
internal class ConversationComplete(private val viewModel: ChatConversationStateViewModel) : () -> Unit {
    override fun invoke() {

    }
}
