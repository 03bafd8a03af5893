/*
 * Runs the courses path of the app end to end on the fixture's API state, with MainScreens helpers
 * that drive the main activity and wait on the main looper. The test adds a feature to the
 * member's space, grants location permissions, feeds one GPS location and signs a member in. It
 * then goes from the splash screen to the home tab, the Health mode and its course list. Next it
 * filters the list, opens the preview of one course and compares its map line with the seeded
 * coordinates. Finally it starts a session and checks both the intent sent to the GPS activity and
 * the session opened on the API state.
 */
package co.seldarel.squadr.presentation.views

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.app.nextScreen
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.views.home.HomeView
import co.seldarel.squadr.presentation.views.home.course.CoursesFilterView
import co.seldarel.squadr.presentation.views.home.course.CoursesView
import co.seldarel.squadr.presentation.views.home.modes.ModeSportView
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsActivity
import co.seldarel.squadr.presentation.views.home.sportGps.preview.SportGpsPreviewActivity
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import co.seldarel.squadr.standin.ShadowSupportMapFragment
import co.seldarel.squadr.standin.s
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * The courses of the Health mode, from the launcher, in a space with courses and the beta home,
 * for a member by the canal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoursesScreenTest {

    /**
     * The fixture owns the API state and app setup; close releases them after each test.
     */
    private val app = AppFixture()
    private val screens = MainScreens(app)

    @After
    fun close() = app.close()

    /**
     * The course list is the first RecyclerView on the current screen, so a layout that adds a
     * list above it changes which list is read.
     */
    private fun list() = screens.screen()().all().filterIsInstance<RecyclerView>().first()

    /**
     * Returns null until the view model's course list and the adapter hold the same number of
     * rows, so a wait never reads a half-bound list. Each course shows two texts, its title and
     * then a line such as "FFVélo · Easy · 12 km", so the even indexes are the titles.
     */
    private fun coursesShown(): List<String>? = (screens.fragment() as? CoursesView)
        ?.takeIf { it.viewModel.courseList.value?.size == list().adapter?.itemCount }
        ?.let { list().texts().filterIndexed { index, _ -> index % 2 == 0 } }

    /** Opens the filter from the list, taps the check boxes showing these labels, and goes back. */
    private fun filter(vararg labels: String) {
        screens.screen()().findViewById<View>(R.id.j)!!.performClick()
        screens.waitUntil { screens.fragment() is CoursesFilterView && screens.screen()().all().any { it is CheckBox } }
        // Each label must match exactly one check box, or single throws; the waits make the taps
        // land only once the filter screen has its boxes.
        labels.forEach { label -> screens.screen()().all().filterIsInstance<CheckBox>().single { it.text == label }.performClick() }
        screens.screen()().findViewById<View>(R.id.i)!!.performClick()
        screens.waitUntil { screens.fragment() is CoursesView }
    }

    /** The screen of this type that the activity opens (the main looper runs until it does). */
    private fun started(activity: Activity, type: Class<out Activity>): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes each intent from the shadow's queue, so intents for other
        // screens are dropped while waiting.
        screens.waitUntil { intent = shadowOf(activity).nextStartedActivity; intent?.component?.className == type.name }
        return intent!!
    }

    @Test
    fun aMemberNearACourseSeesItNarrowsTheListAndStartsASessionAlongItsLine() {
        val state = app.api.state
        @Suppress("UNCHECKED_CAST")
        (state.spaces.first { it.s("id") == "space-1" }["features"] as MutableList<Any?>) += "betaEnv"
        // Permissions are granted up front, so no permission request stands between the taps.
        shadowOf(app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE)
        val gps = shadowOf(app.context.getSystemService(LocationManager::class.java))
        gps.setLocationEnabled(true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.873; longitude = 2.367; accuracy = 8f; verticalAccuracyMeters = 4f; speed = 1f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        app.signInAs("alice@squadr.test")
        // she has seen the beta's onboarding (its discover screen keeps this)
        app.preferences.put("on_boarding_check", true)
        // The splash must hand off to MainActivity; nextScreen reads this from the splash
        // activity's started intents.
        assertEquals(MainActivity::class.java.name, nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get())?.component?.className)

        screens.openTab(R.id.f0)
        screens.waitUntil { screens.fragment() is HomeView && "Health" in screens.screen()().shownTexts() }
        (screens.screen()().all().first { it is TextView && it.text.toString() == "Health" }.parent.parent as View).performClick()
        screens.waitUntil { screens.fragment() is ModeSportView && "Courses" in list().texts() }
        screens.clickRow(list(), "Courses")
        // the seeded courses within reach, the nearest first; the one in Lyon is not
        screens.waitUntil { coursesShown() == listOf("Canal loop", "Forest hills") }
        assertEquals("FFVélo · Easy · 12 km", list().texts()[1])

        // Check boxes toggle on each tap, so the second call changes only FFVélo from where the
        // first call left it, and the list goes from empty to Canal loop alone.
        filter("FFVélo", "FFC Route")
        screens.waitUntil { coursesShown() == emptyList<String>() }
        filter("FFVélo")
        screens.waitUntil { coursesShown() == listOf("Canal loop") }

        screens.clickRow(list(), "Canal loop")
        // The preview is built from the exact intent the list sent, so it gets the extras the app
        // put there.
        val preview = Robolectric.buildActivity(SportGpsPreviewActivity::class.java, started(screens.activity(), SportGpsPreviewActivity::class.java)).setup().get()
        // The seeded coordinates are a flat list, so chunked(2) turns [a, b, c, d] into LatLng(a,
        // b) and LatLng(c, d).
        val line = state.courses.first { it.s("id") == "co-1" }["coordinates"].let { it as List<*> }
            .map { (it as Number).toDouble() }.chunked(2).map { LatLng(it[0], it[1]) }
        val map = Shadow.extract<ShadowSupportMapFragment>(preview.supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single()).map
        // Both sides go through PolyUtil.encode, which rounds to five decimals, so points match
        // without exact double equality; the map must hold this one line only.
        screens.waitUntil { map.polylines.map { PolyUtil.encode(it.values["Points"] as List<LatLng>) } == listOf(PolyUtil.encode(line)) }

        preview.window.decorView.all().filterIsInstance<Button>().single { it.text == preview.getString(R.string.sport_gps_start) }.performClick()
        // The GPS activity receives its setup as JSON in the intent_sport_gps extra.
        val recording = Json.decodeFromString<SportGpsIntentExtrasPresentationEntity>(started(preview, SportGpsActivity::class.java).getStringExtra("intent_sport_gps")!!)
        assertEquals(listOf(SportGpsMode.COURSE, "bike", "Canal loop", PolyUtil.encode(line)),
            listOf(recording.mode, recording.activityId, recording.activityName, recording.coursePolyline))
        // Starting must leave exactly one open session, one with no end, for user u-1 in the API
        // state.
        assertEquals(1, state.sessions.values.count { it.userId == "u-1" && it.end == null })
    }
}
