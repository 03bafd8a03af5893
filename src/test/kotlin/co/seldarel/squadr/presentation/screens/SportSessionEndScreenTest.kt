/*
 * Opens SportGpsEndActivity under Robolectric, signed in as alice, on sessions and activities put
 * into the API state the fixture holds, and reads its summary and performance screens through
 * their data bindings. recordedRun stores and ends a 5 km, 30 minute run, and open starts the
 * activity with that session id and waits until the summary is bound. Tests check the shown
 * figures, that the CO2 switch changes every record before Share navigates to sharing, that an
 * unknown id shows an error, and that the performance screen's mobility switch reaches the stored
 * ride.
 */
package co.seldarel.squadr.presentation.screens

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.databinding.FragmentPerformanceBinding
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSummaryBinding
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.views.home.sportGps.end.PerformanceView
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportSessionSummaryView
import co.seldarel.squadr.standin.J0
import co.seldarel.squadr.standin.Session
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportSessionEndScreenTest {

    private lateinit var app: AppFixture

    @Before
    fun setUp() {
        app = AppFixture()
        app.signInAs("alice@squadr.test")
    }

    @After
    fun tearDown() = app.close()

    /** A 5 km run of 30 minutes that alice recorded and ended on the stand-in. */
    private fun recordedRun(): Session {
        val state = app.api.state
        val alice = state.users.values.first { it.email == "alice@squadr.test" }
        // Started an hour before the state's clock and put in sessions before it is ended, so the
        // screen can load it by id.
        return Session(state.newId("ses"), alice.id, state.now() - 3_600_000).also { session ->
            state.sessions[session.id] = session
            // One run segment of 5,000 m over 1,800 s; the speed assertion below relies on these
            // figures.
            session.segments += J0("activityId" to "run", "distance" to 5_000.0, "duration" to 1_800.0, "polyline" to "")
            state.endSession(session)
        }
    }

    private fun open(sessionId: String): Pair<SportGpsEndActivity, FragmentSportSessionSummaryBinding> {
        val intent = Intent(app.context, SportGpsEndActivity::class.java).putExtra("intent_sport_session_id", sessionId)
        val activity = Robolectric.buildActivity(SportGpsEndActivity::class.java, intent).setup().get()
        // Waits only for the binding; callers wait for the figures they read.
        return activity to waitFor {
            (activity.currentScreen as? SportSessionSummaryView)?.view?.let { DataBindingUtil.getBinding<FragmentSportSessionSummaryBinding>(it) }
        }
    }

    @Test
    fun aSessionHeldByTheStandInShowsItsFigures() {
        // Set before opening, so the distance is shown in km, as asserted below.
        app.preferences.put("user_distance_unit", "STANDARD")
        val run = recordedRun()
        val (_, summary) = open(run.id)
        waitFor { summary.tvSportSessionPointsValue.text.takeIf { it.isNotEmpty() } }

        // The records that endSession produced hold 75 points, which the screen shows at the end
        // of its text.
        assertEquals(75, run.records.sumOf { it.points })
        assertTrue(summary.tvSportSessionPointsValue.text.toString(), summary.tvSportSessionPointsValue.text.endsWith(" 75"))
        assertTrue(summary.sportSessionSummaryDistanceData.text.toString(), summary.sportSessionSummaryDistanceData.text.startsWith("5") && summary.sportSessionSummaryDistanceData.text.endsWith("km"))
        assertTrue(summary.sportSessionSummaryTimeValue.text.toString(), summary.sportSessionSummaryTimeValue.text.contains("30"))
        // 5 km in 30 minutes is 10 km/h
        assertEquals(String.format("%.02f", 10.0), summary.sportSessionSummarySpeedLabel.text.toString())
    }

    @Test
    fun choosingMobilityAndSharingSendsItToTheStandIn() {
        app.preferences.putAll(mapOf("feature_carbon" to true, "feature_social_wall" to true), now = true)
        // an ended session can be shared until it is
        val run = recordedRun()
        val (activity, summary) = open(run.id)
        waitFor { summary.buttonShare.takeIf { it.visibility == View.VISIBLE } }

        summary.switchCo2.performClick()
        // Waits until the stored run takes the mobility choice, before sharing.
        waitFor { run.takeIf { it.isMobility } }
        summary.buttonShare.performClick()
        // Done once navigation reaches the sharing screen.
        waitFor { activity.navHost.navController.currentDestination?.takeIf { it.id == R.id.sportSessionSharingView } }

        // Every record of the session, not only the session itself, carries the choice.
        assertTrue(run.records.all { it.isMobility })
    }

    @Test
    fun anUnknownSessionShowsTheErrorState() {
        // No session with this id is in the state.
        val (activity, summary) = open("ses-unknown")

        waitFor { activity.findViewById<View>(android.R.id.content).findText("No session ses-unknown") }
        // After the error, the progress bar is gone and no points are filled in.
        assertEquals(View.GONE, summary.progressBar.visibility)
        assertEquals("", summary.tvSportSessionPointsValue.text.toString())
    }

    @Test
    fun anActivityOnThePerformanceScreenTakesItsMobilityChoiceToTheStandIn() {
        app.preferences.putAll(mapOf("feature_carbon" to true, "feature_beta_env" to true), now = true)
        val state = app.api.state
        val alice = state.users.values.first { it.email == "alice@squadr.test" }
        val ride = state.addGps(alice, "bike", state.now() - 1_800_000, state.now(), 1_800.0, 8_000.0, 0.0, "", emptyList(), null)
        // No session id here: the serialized extras, the ride's id and the redirect flag open the
        // performance screen instead of the summary.
        val intent = Intent(app.context, SportGpsEndActivity::class.java)
            .putExtra("intent_sport_gps", Json.encodeToString(SportGpsIntentExtrasPresentationEntity(mode = SportGpsMode.DEFAULT, activityId = "bike")))
            .putExtra("intent_id", ride.id)
            .putExtra("intent_redirect_main_activity", true)
        val activity = Robolectric.buildActivity(SportGpsEndActivity::class.java, intent).setup().get()
        // Waits until both the points and the mobility switch show, so the click lands on a
        // visible switch.
        val performance = waitFor {
            (activity.currentScreen as? PerformanceView)?.view?.let { DataBindingUtil.getBinding<FragmentPerformanceBinding>(it) }
                ?.takeIf { it.pointsText.text.isNotEmpty() && it.switchMobility.visibility == View.VISIBLE }
        }

        performance.switchMobility.performClick()
        // The click must reach the stored ride before the CO2 text is expected to appear.
        waitFor { ride.takeIf { it.isMobility } }
        waitFor { performance.textCo2.takeIf { it.visibility == View.VISIBLE } }
    }
}
