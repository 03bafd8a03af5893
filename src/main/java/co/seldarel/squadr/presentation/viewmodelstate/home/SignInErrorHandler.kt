/*
 * Logs a failure to start sign-in through Timber at error level, with the message googleSignIn.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import timber.log.Timber

internal object SignInErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(it, "googleSignIn")
    }
}
