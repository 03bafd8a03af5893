package co.seldarel.squadr.presentation.sportgps

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.app.nextScreen
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.databinding.FragmentItineraryPreviewBinding
import co.seldarel.squadr.presentation.databinding.FragmentPerformanceBinding
import co.seldarel.squadr.presentation.databinding.FragmentSearchItineraryBinding
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostCreationBinding
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSharingBinding
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSummaryBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeActivityDefaultBinding
import co.seldarel.squadr.presentation.screens.currentScreen
import co.seldarel.squadr.presentation.views.MainScreens
import co.seldarel.squadr.presentation.views.all
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsActivity
import co.seldarel.squadr.presentation.views.home.sportGps.itinerary.ItineraryCreationActivity
import co.seldarel.squadr.presentation.views.home.sportGps.preview.SportGpsPreviewActivity
import co.seldarel.squadr.presentation.views.shownTexts
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import co.seldarel.squadr.standin.J0
import co.seldarel.squadr.standin.Session
import co.seldarel.squadr.standin.ShadowSupportMapFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * GPS sessions from the launcher on the Play services stand-ins (fused location fed through the
 * platform's GPS provider, a map that keeps what it is given): a run to the social wall, an
 * itinerary to a searched address and a past run shared from its performance screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportGpsFromLauncherTest {
    private val app = AppFixture()
    private val screens = MainScreens(app)

    @After
    fun close() = app.close()

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The intent of the screen [from] starts, once the stand-in has answered. */
    private fun started(from: Activity): Intent? {
        var next: Intent? = null
        screens.waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The binding of the screen the activity's navigation shows, once it is a [B]. */
    private inline fun <reified B : ViewDataBinding> FragmentActivity.shown(): B? =
        currentScreen?.view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

    /** Signed in with location on, the launcher opens the home; its Health mode lists the run, whose button opens the preview. */
    private fun previewOfTheRun(): SportGpsPreviewActivity {
        app.signInAs("alice@squadr.test")
        app.preferences.putAll(mapOf("feature_social_wall" to true, "feature_beta_env" to true, "feature_itinerary" to true), now = true)
        shadowOf(app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE)
        shadowOf(app.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        val main = open(MainActivity::class.java, nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get()))
        screens.waitUntil { "Health" in main.window.decorView.shownTexts() }
        main.window.decorView.all().first { it is TextView && it.text == "Health" }.let { (it.parent.parent as View).performClick() }
        val run = {
            main.window.decorView.all().filterIsInstance<RecyclerView>().flatMap { it.all() }
                .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemHomeActivityDefaultBinding }.firstOrNull { "Run" in it.root.shownTexts() }
        }
        screens.waitUntil { run() != null }
        run()!!.buttonActivity.performClick()
        return open(SportGpsPreviewActivity::class.java, started(main))
    }

    /** The preview's button showing [text]. */
    private fun SportGpsPreviewActivity.button(text: Int) = window.decorView.all().filterIsInstance<Button>().single { it.text == getString(text) }

    /** What the map among the fragments keeps. */
    private fun mapIn(fragments: FragmentManager) = Shadow.extract<ShadowSupportMapFragment>(fragments.fragments.filterIsInstance<SupportMapFragment>().single()).map

    /** On the sharing sheet a Share opened, puts the session's image in a new post and publishes it: the stand-in holds it. */
    private fun publishFromTheSharingSheet(end: SportGpsEndActivity, message: String) {
        screens.waitUntil { end.shown<FragmentSportSessionSharingBinding>() != null }
        end.shown<FragmentSportSessionSharingBinding>()!!.btnShare.performClick()
        screens.waitUntil { end.shown<FragmentSocialPostCreationBinding>() != null }
        end.shown<FragmentSocialPostCreationBinding>()!!.editTextMessage.setText(message)
        end.shown<FragmentSocialPostCreationBinding>()!!.postButton.performClick()
        assertTrue(started(end)!!.getBooleanExtra("intent_show_social_wall", false))
        val post = app.api.state.posts.last()
        assertEquals("u-1" to message, post.userId to post.message)
        assertEquals("image/jpeg", app.api.state.files[post.images.single().substringAfterLast('/')]?.first)
    }

    @Test
    fun aRunStartedFromThePreviewIsPublishedOnTheWallWithItsImage() {
        val preview = previewOfTheRun()

        // The preview's map is ready at once, so Start shows; with a GPS fix it opens the recording.
        val service = bindLocationService(app.context)
        walk(app.context, 0.0)
        val start = preview.button(R.string.sport_gps_start)
        assertTrue(start.isShown)
        start.performClick()
        val recording = open(SportGpsActivity::class.java, started(preview))
        service.startCommand(0, 1)
        walk(app.context, 0.0, 60.0, 120.0, 180.0)

        // Stopped, the run ends on its summary, which draws the route on its map.
        val end = open(SportGpsEndActivity::class.java, started(stopFromNotification(app.context)))
        service.destroy()
        recording.finish()
        screens.waitUntil { end.shown<FragmentSportSessionSummaryBinding>()?.tvSportSessionPointsValue?.text?.isNotEmpty() == true }
        assertEquals("180 m", end.shown<FragmentSportSessionSummaryBinding>()!!.sportSessionSummaryDistanceData.text.toString())
        val route = mapIn(end.currentScreen!!.childFragmentManager).polylines.single().values["Points"] as List<*>
        assertEquals(48.85 + 180 / 111_195.0, (route.last() as LatLng).latitude, 1e-5)

        // Its Share opens the sharing sheet, which puts the session's image in a new post; the member publishes it.
        end.shown<FragmentSportSessionSummaryBinding>()!!.buttonShare.performClick()
        publishFromTheSharingSheet(end, "My morning run")

        // The member's profile lists the run; its history opens it on the performance screen.
        screens.openTab(R.id.Y3)
        screens.waitUntil { (screens.screen()().findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 1 }
        screens.clickRow(screens.screen()().findViewById(R.id.recycler_view), "Run")
        screens.waitUntil { screens.screen()().findViewById<View>(R.id.gps_indicator) != null }
        screens.screen()().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val performance = open(SportGpsEndActivity::class.java, started(screens.activity()))
        screens.waitUntil { performance.shown<FragmentPerformanceBinding>()?.pointsText?.text?.isNotEmpty() == true }
        assertTrue(performance.window.decorView.shownTexts().toString(), "180 m" in performance.window.decorView.shownTexts())
    }

    @Test
    fun aPastRunOpenedFromTheProfileHistoryIsPublishedOnTheWallAndNoLongerSharable() {
        app.signInAs("alice@squadr.test")
        app.preferences.putAll(mapOf("feature_social_wall" to true, "feature_beta_env" to true), now = true)
        // A 5 km run alice ended without sharing it: its record stays sharable until she does.
        val state = app.api.state
        val run = Session(state.newId("ses"), "u-1", state.now() - 3_600_000).also { session ->
            state.sessions[session.id] = session
            session.segments += J0("activityId" to "run", "distance" to 5_000.0, "duration" to 1_800.0, "polyline" to "")
            state.endSession(session)
        }.records.single()

        // The launcher opens the home; the profile tab lists the run, whose history opens it on the performance screen.
        val main = open(MainActivity::class.java, nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get()))
        main.findViewById<View>(R.id.Y3).performClick()
        val screen = { main.currentScreen!!.requireView() }
        screens.waitUntil { (screen().findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 1 }
        screens.clickRow(screen().findViewById(R.id.recycler_view), "Run")
        screens.waitUntil { screen().findViewById<View>(R.id.gps_indicator) != null }
        screen().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val performance = open(SportGpsEndActivity::class.java, started(main))
        screens.waitUntil { performance.shown<FragmentPerformanceBinding>()?.pointsText?.text?.isNotEmpty() == true }

        // Its Share opens the sharing sheet, which puts the run's image in a new post; the member publishes it.
        performance.shown<FragmentPerformanceBinding>()!!.buttonShare.performClick()
        publishFromTheSharingSheet(performance, "Last week's run")
        assertFalse(run.isSharable)
    }

    @Test
    fun anAddressSearchedAndPickedGivesTheRouteTheSessionStartsOn() {
        val preview = previewOfTheRun()
        walk(app.context, 0.0)

        // The preview's Itinerary opens the search: the places matching the member's own text, or none.
        preview.button(R.string.sport_gps_itinerary).performClick()
        val itinerary = open(ItineraryCreationActivity::class.java, started(preview))
        val search = { itinerary.shown<FragmentSearchItineraryBinding>()!! }
        search().editSearch.setText("jardin lux")
        screens.waitUntil { search().recyclerView.shownTexts() == listOf("Jardin du Luxembourg, Rue de Médicis, 75006 Paris") }
        search().editSearch.setText("jardin lyon")
        screens.waitUntil { search().recyclerView.shownTexts().isEmpty() }
        search().editSearch.setText("parc")
        screens.waitUntil { search().recyclerView.shownTexts().size == 2 }
        screens.clickRow(search().recyclerView, "Parc des Buttes-Chaumont, 1 Rue Botzaris, 75019 Paris")

        // Its preview shows the place's address; Start opens the session preview with the route to it.
        screens.waitUntil { itinerary.shown<FragmentItineraryPreviewBinding>()?.textAddress?.text?.toString() == "1 Rue Botzaris, 75019 Paris" }
        itinerary.shown<FragmentItineraryPreviewBinding>()!!.buttonStart.performClick()
        val route = open(SportGpsPreviewActivity::class.java, started(itinerary))
        screens.waitUntil { mapIn(route.supportFragmentManager).polylines.isNotEmpty() }
        val points = (mapIn(route.supportFragmentManager).polylines.single().values["Points"] as List<*>).filterIsInstance<LatLng>()
        for ((point, place) in listOf(points.first() to LatLng(48.85, 2.35), points.last() to LatLng(48.8809, 2.3828))) {
            assertEquals(place.latitude, point.latitude, 1e-5)
            assertEquals(place.longitude, point.longitude, 1e-5)
        }

        // With a GPS fix, Start opens the session on the stand-in and hands the itinerary to the recording.
        walk(app.context, 0.0)
        route.button(R.string.sport_gps_start).performClick()
        val recording = started(route)!!
        assertEquals(SportGpsActivity::class.java.name, recording.component?.className)
        val extras = Json.decodeFromString<SportGpsIntentExtrasPresentationEntity>(recording.getStringExtra("intent_sport_gps")!!)
        assertEquals(SportGpsMode.ITINERARY to 48.8809, extras.mode to extras.itineraryEndLocationLatitude)
        assertEquals(1, app.api.state.sessions.values.count { it.userId == "u-1" && it.end == null })
    }
}
