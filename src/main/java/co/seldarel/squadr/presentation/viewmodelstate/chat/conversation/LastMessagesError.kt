package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import co.seldarel.squadr.common.SQRLogger

/**
 * A failed poll is only logged; the next tick tries again.
 */
internal class LastMessagesError(private val viewModel: ChatConversationStateViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        SQRLogger.logError(exception)
    }
}
