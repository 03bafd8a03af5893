package co.seldarel.squadr.common

import timber.log.Timber

/**
 * Reports caught errors through Timber, whose planted tree (CrashlyticsTree) forwards warnings and
 * errors to Crashlytics.
 */
object SQRLogger {

    fun logError(t: Throwable, message: String? = null) = Timber.e(t, message)

    fun w(t: Throwable) = Timber.w(t)
}
