package co.seldarel.squadr.presentation.viewmodelstate.team

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDError

/**
 * Posts the error an SQDException carries, else the default SQDError, and logs the failure.
 */
internal class GetTeamErrorHandler(private val viewModel: TeamStateViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.mutableState.postValue(TeamState.Error((exception as? SQDException)?.error ?: SQDError()))
        SQRLogger.logError(exception)
    }
}
