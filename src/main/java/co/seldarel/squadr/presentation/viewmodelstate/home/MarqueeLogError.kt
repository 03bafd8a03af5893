/*
 * An error callback that only logs the throwable through SQRLogger.logError.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.common.SQRLogger

internal object MarqueeLogError : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) = SQRLogger.logError(exception)
}
