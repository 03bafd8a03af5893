package co.seldarel.squadr.presentation.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The one notification channel of the app (push messages and the GPS session).
 */
object NotificationUtils {

    fun getChannelId(): String = "squadr_notifications"

    @RequiresApi(Build.VERSION_CODES.O)
    fun getChannel(): NotificationChannel =
        NotificationChannel(getChannelId(), "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
}
