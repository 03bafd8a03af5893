/*
 * Drives the GPS preview screen under Robolectric and checks the results against the fixture's API
 * state. Each test builds SportGpsPreviewActivity with JSON-encoded extras, feeds location fixes
 * or system settings through shadows, then checks the prompts, the start button and the open
 * sessions that follow. Setup signs in, grants the location permissions and turns location on. A
 * test that needs another system state must change it after setup and before opening the screen.
 * Idling the main looper after each step lets queued work run before the asserts.
 */
package co.seldarel.squadr.presentation.sportgps

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.SportGpsPreviewViewModelDefinition
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsActivity
import co.seldarel.squadr.presentation.views.home.sportGps.preview.SportGpsPreviewActivity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportGpsPreviewTest {

    private lateinit var app: AppFixture
    /**
     * Sent as JSON under "intent_sport_gps"; the same activityId "run" must come back in the
     * recording screen's extras.
     */
    private val extras = SportGpsIntentExtrasPresentationEntity(mode = SportGpsMode.DEFAULT, activityId = "run", activityName = "run")

    @Before
    fun signIn() {
        // Adds a factory for the preview's view model to the fixture's Koin graph, passing the
        // factory's parameters on as it.
        app = AppFixture(module { factory { SportGpsPreviewViewModelDefinition(this, it) } })
        app.signInAs("alice@squadr.test")
        shadowOf(app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE)
        // Location is on by default here; the settings test switches it off again before opening
        // the screen.
        shadowOf(app.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    @After
    fun close() = app.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search that includes the receiver itself, so matches come back in layout order;
     * a plain View with no children yields at most itself.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        listOfNotNull(takeIf(type::isInstance)?.let(type::cast)) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    /**
     * setup() takes the activity through its creation lifecycle, and the idle afterwards runs what
     * it posted before the test looks at it.
     */
    private fun openPreview() = Robolectric.buildActivity(SportGpsPreviewActivity::class.java,
        Intent(app.context, SportGpsPreviewActivity::class.java).putExtra("intent_sport_gps", Json.encodeToString(extras)))
        .setup().get().also { idle() }

    /**
     * single throws unless exactly one button carries the start label, so a duplicate or missing
     * label fails here.
     */
    private fun SportGpsPreviewActivity.startButton() = window.decorView.all(Button::class.java).single { it.text == getString(co.seldarel.squadr.presentation.R.string.sport_gps_start) }

    /**
     * Sends one GPS fix at a fixed point with the accuracy given. Both clocks are set to now, so
     * the fix counts as current.
     */
    private fun fix(accuracy: Float) {
        val manager = app.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.85
            longitude = 2.35
            this.accuracy = accuracy
            verticalAccuracyMeters = 4f
            speed = 1f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    /**
     * Empty when no dialog was shown or the latest one is no longer showing, so assertion messages
     * can print the list either way.
     */
    private fun popupTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.all(TextView::class.java)?.map { it.text.toString() } ?: emptyList()

    /** The recording screen the preview hands over to, once the stand-in has opened the session. */
    private fun recordingScreen(preview: SportGpsPreviewActivity): SportGpsIntentExtrasPresentationEntity? {
        var next: Intent? = null
        // nextStartedActivity removes the intent as it returns it, so the intent is captured
        // inside the polled condition.
        awaitCondition { shadowOf(preview).nextStartedActivity?.also { next = it } != null }
        return next?.let {
            assertEquals(SportGpsActivity::class.java.name, it.component?.className)
            // The extras are decoded back into the entity so callers can compare fields such as
            // activityId.
            Json.decodeFromString(it.getStringExtra("intent_sport_gps")!!)
        }
    }

    /**
     * Sessions of user u-1 that have no end yet, i.e. opened and not closed.
     */
    private fun openSessions() = app.api.state.sessions.values.filter { it.userId == "u-1" && it.end == null }

    @Test
    fun withAGoodSignalStartOpensTheSessionAndHandsOverToTheRecording() {
        val preview = openPreview()
        val start = preview.startButton()
        assertEquals(View.VISIBLE, start.visibility)

        // An 8 m fix is sent before the start so that the click meets a good signal.
        fix(accuracy = 8f)
        // The label is found by its text; the assert checks the visibility of its parent, which
        // must be visible after the good fix.
        val signal = preview.window.decorView.all(TextView::class.java).single { it.text == preview.getString(co.seldarel.squadr.presentation.R.string.sport_gps_signal) }
        assertEquals(View.VISIBLE, (signal.parent as View).visibility)
        start.performClick()

        assertEquals("run", recordingScreen(preview)?.activityId)
        // Exactly one open session shows the click opened it once.
        assertEquals(1, openSessions().size)
    }

    @Test
    fun withoutASignalStartAsksFirstAndStartingAnywayOpensTheSession() {
        val preview = openPreview()
        // No fix has been sent, so this click meets no signal.
        preview.startButton().performClick()
        idle()

        // The prompt is found by its text "i3", and no session may exist while it waits for an
        // answer.
        assertTrue("the bad signal prompt in ${popupTexts()}", "i3" in popupTexts())
        assertTrue(openSessions().isEmpty())
        // The button labelled "g3" in that dialog answers the prompt, and a session then opens.
        ShadowDialog.getLatestDialog().window!!.decorView.all(Button::class.java).single { it.text == "g3" }.performClick()

        assertEquals("run", recordingScreen(preview)?.activityId)
        assertEquals(1, openSessions().size)
    }

    @Test
    fun backFromTheLocationSettingsWithLocationStillOffAsksAgainAndStartStaysHidden() {
        // Switched off before the screen opens, so the prompt appears as the preview starts.
        shadowOf(app.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val preview = openPreview()
        assertTrue("the location settings prompt in ${popupTexts()}", "R2" in popupTexts())
        ShadowDialog.getLatestDialog().window!!.decorView.all(Button::class.java).single { it.text == "k3" }.performClick()
        // The settings screen is started for a result, which is how the preview learns the user
        // has come back.
        val settings = shadowOf(preview).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)

        // The user comes back without turning location on.
        shadowOf(preview).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue("the location settings prompt again in ${popupTexts()}", "R2" in popupTexts())
        assertEquals(View.GONE, preview.startButton().visibility)
    }

    @Test
    fun withTheBatterySaverOnStartOffersItsSettingsFirst() {
        // Power save is on before the screen opens, and a good fix follows, so only the battery
        // saver can hold the start back.
        shadowOf(app.context.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsPowerSaveMode(true)
        val preview = openPreview()
        fix(accuracy = 8f)
        preview.startButton().performClick()
        idle()

        assertTrue("the battery saver prompt in ${popupTexts()}", "V2" in popupTexts())
        assertTrue(openSessions().isEmpty())
    }
}
