package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDError

/**
 * Posts the failure's own error, or a generic one, and logs it.
 */
internal class PostMessageError(private val viewModel: ChatConversationStateViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.mutableState.postValue(
            ChatConversationState.Error((exception as? SQDException)?.error ?: SQDError())
        )
        SQRLogger.logError(exception)
    }
}
