/*
 * Runs the GPS recording screen end to end under Robolectric. Setup opens a session through
 * SportGpsUseCase and binds a real SportGpsLocationService. Each test then builds
 * SportGpsActivity, feeds simulated GPS fixes with walk, works the buttons or the notification's
 * stop action, and checks what the fixture's API state holds for user u-1. The service must be
 * registered before a screen is built so that the activity's bind reaches it, and it gets its
 * start command right after setup.
 */
package co.seldarel.squadr.presentation.sportgps

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.SportGpsDetailsViewModelDefinition
import co.seldarel.squadr.presentation.SportGpsMapStateViewModelCreator
import co.seldarel.squadr.presentation.SportGpsStateViewModelCreator
import co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGps.toDomainEntity
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsActivity
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsLocationService
import co.seldarel.squadr.presentation.views.tap
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportGpsSessionTest {

    private lateinit var app: AppFixture
    private lateinit var service: ServiceController<SportGpsLocationService>
    private val extras = SportGpsIntentExtrasPresentationEntity(mode = SportGpsMode.DEFAULT, activityId = "run", activityName = "run")

    @Before
    fun openTheSession() {
        // Factories for the state, map state and details view models, each given the factory's
        // parameters.
        app = AppFixture(module {
            factory { SportGpsStateViewModelCreator.instance(this, it) }
            factory { SportGpsMapStateViewModelCreator.instance(this, it) }
            factory { SportGpsDetailsViewModelDefinition(this, it) }
        })
        app.signInAs("alice@squadr.test")
        shadowOf(app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The preview keeps the activity and opens the session on the API before it hands over to
        // the recording screen.
        val useCase = KoinJavaComponent.get<SportGpsUseCase>(SportGpsUseCase::class.java)
        // first() blocks until the start flow emits once, so the session exists on the API before
        // any test builds the screen.
        useCase.setExtras(extras.toDomainEntity())
        runBlocking { useCase.observeStartSession().first() }
        // Registered after the session is open; startScreen relies on the binder being in place.
        service = bindLocationService(app.context)
    }

    @After
    fun close() {
        service.destroy()
        app.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startScreen(intentExtras: SportGpsIntentExtrasPresentationEntity = extras) =
        Robolectric.buildActivity(SportGpsActivity::class.java,
            Intent(app.context, SportGpsActivity::class.java).putExtra("intent_sport_gps", Json.encodeToString(intentExtras)))
            .setup().get().also { service.startCommand(0, 1); idle() }

    /**
     * Unlike the preview test's helper, this searches only the descendants, not the receiver, in
     * depth-first layout order.
     */
    private fun <T : View> ViewGroup.all(type: Class<T>): List<T> = (0 until childCount).map { getChildAt(it) }.flatMap {
        listOfNotNull(it.takeIf(type::isInstance)?.let(type::cast)) + ((it as? ViewGroup)?.all(type) ?: emptyList())
    }

    /**
     * Tests destructure this list by position as start, pause, resume and stop, so it depends on
     * the buttons' order in the layout.
     */
    private fun SportGpsActivity.buttons() = (window.decorView as ViewGroup).all(SQDGpsSportButton::class.java)

    /** The session id the end screen is opened with, once the stand-in has answered. */
    private fun endScreenSession(screen: SportGpsActivity): String? {
        var next: Intent? = null
        awaitCondition { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        // Null unless the started activity is the end screen, so a wrong hand-over shows up as a
        // null session id.
        return next?.takeIf { it.component?.className == SportGpsEndActivity::class.java.name }?.getStringExtra("intent_sport_session_id")
    }

    @Test
    fun aSessionFedPointsAndStoppedReachesTheApiWithItsDistanceAndDuration() {
        val screen = startScreen()
        val (start, pause) = screen.buttons()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(start.visibility, pause.visibility))

        // Four fixes 60 m apart going north, 180 m in total.
        walk(app.context, 0.0, 60.0, 120.0, 180.0)
        // Real time passes here, not just looper time, so the recorded duration can reach the one
        // second checked below.
        Thread.sleep(2_200)
        idle()
        val shown = (screen.window.decorView as ViewGroup).all(TextView::class.java).map { it.text.toString() }
        // 180 m in the miles of Robolectric's US locale
        assertTrue("the distance on the details page in $shown", "0.11 mi" in shown)

        val endScreenSession = endScreenSession(stopFromNotification(app.context))
        val session = app.api.state.sessions.values.single { it.userId == "u-1" }
        assertEquals("the end screen opens on the session", session.id, endScreenSession)
        val record = session.records.single()
        assertEquals("run", record.activityId)
        // Within 1 m of the 180 m walked.
        assertEquals(180.0, record.distance, 1.0)
        assertTrue("duration ${record.duration}", record.duration >= 1.0)
    }

    /** Holds the button's label down for the time given, then lets go. */
    private fun SQDGpsSportButton.hold(millis: Long, pressed: () -> Unit = {}) {
        // Both events share one down time; the up event is dated millis later, matching the looper
        // time advanced in between.
        val time = SystemClock.uptimeMillis()
        binding.labelButton.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Runs while the label is held and before time moves on, so a test can act on what the
        // press shows.
        pressed()
        // Advances the main looper's clock by the hold time and runs whatever falls due, such as
        // the hold's animation.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
        binding.labelButton.dispatchTouchEvent(MotionEvent.obtain(time, time + millis, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
    }

    @Test
    fun aTapOnResumeAfterAPauseTracksAgain() {
        val screen = startScreen()
        val (_, pause, resume, stop) = screen.buttons()
        walk(app.context, 0.0, 60.0)
        pause.hold(700)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(pause.visibility, resume.visibility, stop.visibility))
        // Resume takes a single tap, while pause and stop take a hold.
        resume.binding.labelButton.tap()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(pause.visibility, resume.visibility, stop.visibility))
    }

    @Test
    fun holdingTheOnScreenStopToTheEndOfItsAnimationSendsTheSession() {
        val screen = startScreen()
        val (_, pause, _, stop) = screen.buttons()
        walk(app.context, 0.0, 60.0, 120.0, 180.0)
        pause.hold(700)

        // Robolectric keeps the window hidden from its views, so the hold's animation, shown on the
        // press, is told it shows, as a phone's window tells it.
        stop.hold(700) { (screen.window.decorView as ViewGroup).all(LottieAnimationView::class.java).single().onVisibilityAggregated(true) }
        val session = endScreenSession(screen)
        assertEquals(app.api.state.sessions.values.single { it.userId == "u-1" }.id, session)
        assertEquals(180.0, app.api.state.sessions.getValue(session!!).records.single().distance, 1.0)
    }

    @Test
    fun pausingStopsTheDuration() {
        val screen = startScreen()
        val (_, pause, resume, stop) = screen.buttons()
        walk(app.context, 0.0, 60.0, 120.0, 180.0)
        // Wall time from the first fixes on, used for the upper bound below.
        val startedAt = System.currentTimeMillis()
        Thread.sleep(2_200)

        // Pause is a hold of the pause button until its animation ends.
        pause.hold(700)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(pause.visibility, resume.visibility, stop.visibility))
        // 2.5 s spent paused, which must not count in the duration.
        Thread.sleep(2_500)

        assertTrue(endScreenSession(stopFromNotification(app.context)) != null)
        val wallSeconds = (System.currentTimeMillis() - startedAt) / 1000.0
        val duration = app.api.state.sessions.values.single { it.userId == "u-1" }.records.single().duration
        // If wallSeconds comes to 4.9, the duration must lie in 1.0..2.9; subtracting 2 s rather
        // than 2.5 s leaves some slack.
        assertTrue("duration $duration of $wallSeconds s leaves the pause out", duration in 1.0..(wallSeconds - 2))
    }

    @Test
    fun aSessionStoppedBelowAHundredMetresAsksFirstAndSendsNothing() {
        startScreen()
        // Three fixes 40 m apart, 80 m in total.
        walk(app.context, 0.0, 40.0, 80.0)

        val screen = stopFromNotification(app.context)
        idle()

        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        val texts = (popup.window!!.decorView as ViewGroup).all(TextView::class.java).map { it.text.toString() }
        assertTrue("the short distance message in $texts", "d3" in texts)
        // Nothing was started from the screen, so the end screen did not open.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        // The session opened in setup exists but holds no record.
        assertTrue(app.api.state.sessions.values.single { it.userId == "u-1" }.records.isEmpty())
    }
}

/** The location service as the system builds it when a screen binds to it. */
internal fun bindLocationService(context: Application): ServiceController<SportGpsLocationService> =
    Robolectric.buildService(SportGpsLocationService::class.java).create().also {
        // Registers the binder from onBind(null) under the service's component, so binding to that
        // component returns this instance. The service is created but not started.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, SportGpsLocationService::class.java), it.get().onBind(null))
    }

/** Fixes on the GPS provider, [metersNorth] from the start, as Robolectric's location shadow hands them on. */
internal fun walk(context: Context, vararg metersNorth: Double) {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Each fix is delivered and the looper idled before the next one, so listeners receive them
    // one at a time, in order.
    metersNorth.forEach { meters ->
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Uses 111,195 m per degree of latitude: 60 m north adds 60 / 111195 ≈ 0.00054° to
            // 48.85.
            latitude = 48.85 + meters / 111_195.0
            longitude = 2.35
            accuracy = 8f
            verticalAccuracyMeters = 4f
            speed = 3f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Stop from the notification: its action opens the screen with the finished session. */
internal fun stopFromNotification(context: Context): SportGpsActivity {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Takes the last action of the latest notification; the assert below checks its stop extra.
    val stop = shadowOf(manager).allNotifications.last().actions.last()
    val intent = shadowOf(stop.actionIntent).savedIntent
    assertTrue(intent.getBooleanExtra("NotificationReceiver.STOP", false))
    // The activity is built on the action's own intent, as if the action had been tapped.
    return Robolectric.buildActivity(SportGpsActivity::class.java, intent).setup().get()
}
