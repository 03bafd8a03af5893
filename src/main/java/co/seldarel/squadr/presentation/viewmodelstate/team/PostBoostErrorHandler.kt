package co.seldarel.squadr.presentation.viewmodelstate.team

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDError

/**
 * A refused boost posts the error an SQDException carries, else the default SQDError.
 */
internal class PostBoostErrorHandler(private val viewModel: TeamStateViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.mutableState.postValue(TeamState.Error((exception as? SQDException)?.error ?: SQDError()))
        SQRLogger.logError(exception)
    }
}
