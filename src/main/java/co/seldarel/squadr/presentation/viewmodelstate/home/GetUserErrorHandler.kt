/*
 * Logs any exception raised while loading the user through SQRLogger.logError and leaves view
 * model state unchanged.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.common.SQRLogger

internal object GetUserErrorHandler : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        SQRLogger.logError(exception)
    }
}
