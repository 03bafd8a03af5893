package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

/**
 * Does nothing: the sent message was posted when it came back.
 */
internal class PostMessageComplete(private val viewModel: ChatConversationStateViewModel) : () -> Unit {
    override fun invoke() {

    }
}
