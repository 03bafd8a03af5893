/*
 * Handles Firebase Cloud Messaging events. New registration tokens are sent to the server through
 * NotificationUseCase. In onMessageReceived, the notification part and the squadData data part of
 * an incoming message are handled independently. A message carrying both parts therefore shows a
 * notification and is also checked for a review request.
 */
package co.seldarel.squadr.app

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import co.seldarel.squadV2.R
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.domain.usecases.NotificationUseCase
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.utils.NotificationUtils
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject

class SQDFirebaseMessagingService : FirebaseMessagingService() {

    private val notificationUseCase by inject<NotificationUseCase>()

    private val resourcesManager: ResourcesManager by inject()

    private fun sendFmTokenToServer(token: String) {
        // Runs on a new IO-dispatcher scope that is not tied to the service lifecycle. All four
        // collectResult callbacks are empty, so the result of the registration is discarded.
        CoroutineScope(Dispatchers.IO).launch {
            val sendTokenResult = notificationUseCase.registerToken(token)
            sendTokenResult.collectResult(
                { }, { }, { }, { }
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Only messages with a notification payload produce a system notification; a missing title
        // or body becomes an empty string.
        remoteMessage.notification?.let { notificationMessage ->
            val notificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager

            val intent = Intent(applicationContext, SplashActivity::class.java)

            // Tapping the notification opens SplashActivity. The fixed request code 99 with
            // FLAG_UPDATE_CURRENT means the same PendingIntent is reused each time, with its
            // extras replaced.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                applicationContext, 99, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notification = NotificationCompat.Builder(
                applicationContext,
                NotificationUtils.getChannelId()
            )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(notificationMessage.title ?: "")
                .setContentText(notificationMessage.body ?: "")
                .setContentIntent(pendingIntent)
                .setColor(resourcesManager.getPrimaryColor())
                .setSmallIcon(R.drawable.ic_sqr_notification_outline)
                .setChannelId(NotificationUtils.getChannelId())
                .setAutoCancel(true)
                .build()

            // Notification channels exist only from Android O. Creating a channel with an existing
            // id does not duplicate it, so calling this on every message is harmless.
            if (Utils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                notificationManager?.createNotificationChannel(NotificationUtils.getChannel())
            }

            // The fixed id 0 makes each new notification replace the one shown before.
            notificationManager?.notify(0, notification)
        }

        // squadData holds a JSON string, and the JSONObject constructor throws if that string is
        // malformed. A type of STORE_RANKING triggers a review request; any other type, or a
        // missing one, does nothing.
        if (remoteMessage.data.containsKey("squadData")) {
            val squadDataJson =
                JSONObject(
                    remoteMessage.data.getValue("squadData")
                )
            val typeNotification =
                squadDataJson.optString("type", "")

            if (typeNotification == "STORE_RANKING") notificationUseCase.requestReview()
        }
    }

    /**
     * Firebase calls this when it issues or rotates the token, and the token is forwarded to the
     * server straight away.
     */
    override fun onNewToken(token: String) {
        sendFmTokenToServer(token)
    }
}
