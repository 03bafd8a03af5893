/*
 * Forwards Timber warnings and errors to Firebase Crashlytics as non-fatal reports. Each report
 * carries the user and space ids read from preferences, plus the log's priority, tag and message
 * as custom keys. Lookup and timeout network exceptions are dropped before anything is set.
 */
package co.seldarel.squadr.app

import android.util.Log
import co.seldarel.squadr.common.SQRPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import timber.log.Timber

class CrashlyticsTree(private val preferences: SQRPreferences) : Timber.Tree() {

    private val priorityKey = "priority"
    private val tagKey = "tag"
    private val messageKey = "message"

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {

        // Verbose, debug, info and assert logs return here, so only WARN and ERROR reach
        // Crashlytics.
        if (priority != Log.WARN && priority != Log.ERROR) {
            return
        }

        // These connectivity failures return before any key is set, so they never produce a
        // report.
        if (throwable != null && (throwable is UnknownHostException || throwable is SocketTimeoutException)) {
            return
        }

        (preferences.all["user_id"] as? String)?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }

        (preferences.all["space_id"] as? String)?.let {
            FirebaseCrashlytics.getInstance().setCustomKey("space_id", it)
        }

        FirebaseCrashlytics.getInstance().setCustomKey(priorityKey, priority)

        tag?.let {
            FirebaseCrashlytics.getInstance().setCustomKey(tagKey, tag)
        }

        FirebaseCrashlytics.getInstance().setCustomKey(messageKey, message)

        if (throwable != null) {
            FirebaseCrashlytics.getInstance().log(throwable.message ?: "Null")
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } else {
            FirebaseCrashlytics.getInstance().log(message)
            // With no throwable, the message is wrapped in a new Exception so the entry still
            // appears as a non-fatal report; its stack trace points at this method.
            FirebaseCrashlytics.getInstance().recordException(Exception(message))
        }
    }
}
