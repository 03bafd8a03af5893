package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

/**
 * Does nothing: each poll's messages were posted when they arrived.
 */
internal class LastMessagesComplete(private val viewModel: ChatConversationStateViewModel) : () -> Unit {
    override fun invoke() {

    }
}
