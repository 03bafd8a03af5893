package co.seldarel.squadr.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.views.auth.AuthActivity
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as the user starts it, SQDApp and the launcher: to the auth screens on a fresh install, to
 * the main screen and its tabs with a stored session. (One test: WorkManager, which SQDApp sets up,
 * can be set up once per test JVM.)
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private val app = AppFixture()

    @After
    fun close() = app.close()

    private fun launch(): Intent =
        nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) ?: error("the launcher opened no screen")

    @Test
    fun theLauncherOpensTheAuthScreenOnAFreshInstallAndTheMainScreenWithItsTabsWithASession() {
        val auth = launch()
        assertEquals(AuthActivity::class.java.name, auth.component?.className)
        val host = Robolectric.buildActivity(AuthActivity::class.java, auth).setup().get()
            .supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.k1, host.navController.currentDestination?.id)

        app.signInAs("alice@squadr.test")
        val intent = launch()
        assertEquals(MainActivity::class.java.name, intent.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val tabs = (0 until navigation.menu.size()).map { navigation.menu.getItem(it).itemId }
        assertEquals(listOf(R.id.n1, R.id.R3), tabs.take(2))
        assertEquals(R.id.Y3, tabs.last())
        assertEquals(R.id.n1, navigation.selectedItemId)
    }
}

/**
 * Lets the main looper run until the splash screen opens the next one, and hands back its intent
 * (null if none opens).
 */
internal fun nextScreen(splash: Activity): Intent? {
    var next: Intent? = null
    awaitCondition({
        // Robolectric's window doesn't tell its views' drawables that it shows, and the splash
        // animation, whose end opens the next screen, waits for that
        splash.findViewById<LottieAnimationView>(R.id.lottie_view).drawable?.setVisible(true, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
    return next
}
