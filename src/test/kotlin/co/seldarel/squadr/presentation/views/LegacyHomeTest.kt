package co.seldarel.squadr.presentation.views

import android.app.Application
import android.view.View
import android.widget.Button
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

    @Test
    fun aMemberSeesTheActivitiesMissionsAndQuizzesTheStandInHolds() {
        app.signInAs("alice@squadr.test")
        val main = MainScreens(app)
        main.openTab(R.id.n1)
        val screen = main.screen()

        main.waitUntil { screen().shownTexts().containsAll(listOf("Run", "Bike", "1 mission", "Commuting", "Health")) }
        assertTrue(main.fragment() is LegacyHomeView)

        // The run's row unfolds its missions as the stand-in counts them for the member.
        val run = screen().all().first { it is Button && it.text.toString() == "Run" }
        generateSequence(run) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        main.waitUntil { screen().shownTexts().contains("Run 10 km this week") }
    }
}
