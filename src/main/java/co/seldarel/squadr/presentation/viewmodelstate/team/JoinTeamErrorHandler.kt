package co.seldarel.squadr.presentation.viewmodelstate.team

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDError

/**
 * A refused join (a wrong password, a full team...) posts the error an SQDException carries, else
 * the default SQDError.
 */
internal class JoinTeamErrorHandler(private val viewModel: TeamStateViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.mutableState.postValue(TeamState.Error((exception as? SQDException)?.error ?: SQDError()))
        SQRLogger.logError(exception)
    }
}
