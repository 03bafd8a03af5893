package co.seldarel.squadr.presentation.views

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.views.home.LegacyHomeView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home tab as MainActivity shows it by default (feature_beta_env off): the legacy home, a
 * member signed in on the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyHomeTest {

    private val app = AppFixture()

    @After
    fun tearDown() = app.close()

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())

    @Test
    fun aMemberSeesTheActivitiesMissionsAndQuizzesTheStandInHolds() {
        app.signInAs("alice@squadr.test")
        val main = MainScreens(app)
        main.openTab(R.id.n1)
        val screen = main.screen()

        main.waitUntil { texts(screen()).containsAll(listOf("Run", "Bike", "1 mission", "Commuting", "Health")) }
        assertTrue(main.fragment() is LegacyHomeView)

        // The run's row unfolds its missions as the stand-in counts them for the member.
        val run = screen().allViews().first { it is Button && it.text.toString() == "Run" }
        generateSequence(run) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        main.waitUntil { texts(screen()).contains("Run 10 km this week") }
    }
}
