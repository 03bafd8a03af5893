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
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.app.nextScreen
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.FragmentPerformanceBinding
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostCreationBinding
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSharingBinding
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSummaryBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeActivityDefaultBinding
import co.seldarel.squadr.presentation.screens.currentScreen
import co.seldarel.squadr.presentation.views.MainScreens
import co.seldarel.squadr.presentation.views.all
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsActivity
import co.seldarel.squadr.presentation.views.home.sportGps.preview.SportGpsPreviewActivity
import co.seldarel.squadr.presentation.views.shownTexts
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import co.seldarel.squadr.standin.ShadowSupportMapFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * Issue 26: a run from the launcher to the social wall on the Play services stand-ins, fused
 * location fed through the platform's GPS provider and a map that keeps what it is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RunToSocialWallTest {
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

    @Test
    fun aRunStartedFromThePreviewIsPublishedOnTheWallWithItsImage() {
        app.signInAs("alice@squadr.test")
        app.preferences.putAll(mapOf("feature_social_wall" to true, "feature_beta_env" to true), now = true)
        shadowOf(app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE)
        shadowOf(app.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)

        // The launcher opens the home; its Health mode lists the run, whose button opens the preview.
        val main = open(MainActivity::class.java, nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get()))
        screens.waitUntil { "Health" in main.window.decorView.shownTexts() }
        main.window.decorView.all().first { it is TextView && it.text == "Health" }.let { (it.parent.parent as View).performClick() }
        val run = {
            main.window.decorView.all().filterIsInstance<RecyclerView>().flatMap { it.all() }
                .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemHomeActivityDefaultBinding }.firstOrNull { "Run" in it.root.shownTexts() }
        }
        screens.waitUntil { run() != null }
        run()!!.buttonActivity.performClick()
        val preview = open(SportGpsPreviewActivity::class.java, started(main))

        // The preview's map is ready at once, so Start shows; with a GPS fix it opens the recording.
        val service = bindLocationService(app.context)
        walk(app.context, 0.0)
        val start = preview.window.decorView.all().filterIsInstance<Button>().single { it.text == preview.getString(R.string.sport_gps_start) }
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
        val map = Shadow.extract<ShadowSupportMapFragment>(end.currentScreen!!.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single()).map
        assertEquals(48.85 + 180 / 111_195.0, (map.polylines.single().values["Points"] as List<*>).filterIsInstance<LatLng>().last().latitude, 1e-5)

        // Its Share opens the sharing sheet, which puts the session's image in a new post; the member publishes it.
        end.shown<FragmentSportSessionSummaryBinding>()!!.buttonShare.performClick()
        screens.waitUntil { end.shown<FragmentSportSessionSharingBinding>() != null }
        end.shown<FragmentSportSessionSharingBinding>()!!.btnShare.performClick()
        screens.waitUntil { end.shown<FragmentSocialPostCreationBinding>() != null }
        end.shown<FragmentSocialPostCreationBinding>()!!.editTextMessage.setText("My morning run")
        end.shown<FragmentSocialPostCreationBinding>()!!.postButton.performClick()
        assertTrue(started(end)!!.getBooleanExtra("intent_show_social_wall", false))
        val post = app.api.state.posts.last()
        assertEquals("u-1" to "My morning run", post.userId to post.message)
        assertEquals("image/jpeg", app.api.state.files[post.images.single().substringAfterLast('/')]?.first)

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
}
