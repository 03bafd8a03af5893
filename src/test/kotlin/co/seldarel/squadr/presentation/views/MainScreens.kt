package co.seldarel.squadr.presentation.views

import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.R
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The main app's screens for a test: opens a tab of the main graph and finds the screen shown.
 */
class MainScreens(private val app: AppFixture) {
    private lateinit var host: NavHostFragment

    fun openTab(tabId: Int): NavController {
        app.preferences.putAll(mapOf("feature_social_wall" to true, "feature_chat" to true, "feature_blog" to true, "feature_social_tag" to true), now = true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.b)
        graph.setStartDestination(tabId)
        host.navController.setGraph(graph, null)
        shadowOf(Looper.getMainLooper()).idle()
        return host.navController
    }

    /** The fragment now shown (a dialog above the screens included). */
    fun fragment(): Fragment = host.childFragmentManager.fragments.last()

    /** The root view of the screen now shown. */
    fun screen(): () -> View = { fragment().requireView() }

    /** Runs the main looper until the condition holds (the stand-in answers on IO threads). */
    fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            // The clock moves on too, so that layout passes and animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("condition not met")
    }
}
