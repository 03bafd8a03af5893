package co.seldarel.squadr.app

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The push service as Firebase hands it a message or a new token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTest {

    private val app = AppFixture()
    private val service = Robolectric.setupService(SQDFirebaseMessagingService::class.java)

    @After
    fun close() = app.close()

    @Test
    fun aMessageWithDataPostsANotificationThatOpensTheSplashScreen() {
        // The bundle holds the notification fields and a squadData payload, in the form
        // RemoteMessage reads them.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Green Runners")
            putString("gcm.n.body", "A new quiz is waiting")
            putString("squadData", """{"type":"NEW_QUIZ"}""")
        }))

        val notifications = shadowOf(app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        // android.text is the value of Notification.EXTRA_TEXT, so this reads the body shown in
        // the notification.
        assertEquals("A new quiz is waiting", notifications[0].extras.getString("android.text"))
        val opened = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
    }

    @Test
    fun aNewTokenIsSentToTheApi() {
        app.signInAs("alice@squadr.test")
        val alice = app.api.state.users.values.first { it.email == "alice@squadr.test" }

        service.onNewToken("device-token-1")

        awaitCondition({}) { app.api.state.devices.values.any { it == alice.id to "device-token-1" } }
        // single() also fails on a second registration, so exactly one device is recorded for the
        // token.
        assertEquals(alice.id to "device-token-1", app.api.state.devices.values.single())
    }
}
