/*
 * Logs a failure while handling the sign-in result through Timber at error level, with the message
 * handleGoogleSignInResult.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import timber.log.Timber

internal object HandleSignInErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(it, "handleGoogleSignInResult")
    }
}
