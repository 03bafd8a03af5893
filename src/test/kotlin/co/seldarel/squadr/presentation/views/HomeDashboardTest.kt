/*
 * Drives the home tab of MainActivity and the screens it leads to against the API state in
 * AppFixture. The view models those screens need are registered in a Koin module. When a test's
 * figures depend on the API state, it seeds that state first, then signs a member in through
 * openHome. It then moves on by taps or straight through the NavController. Screens are found
 * through the nav host's current fragment, and every check waits on the main looper through
 * waitFor, which fails with the texts on screen.
 */
package co.seldarel.squadr.presentation.views

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.SQRTopBar
import co.seldarel.squadr.presentation.databinding.FragmentModeSportBinding
import co.seldarel.squadr.presentation.databinding.FragmentWeatherBinding
import co.seldarel.squadr.presentation.databinding.LegacyFragmentChallengeBinding
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeBoostStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel
import co.seldarel.squadr.presentation.views.home.HelpSupportView
import co.seldarel.squadr.presentation.views.home.HomeBoostView
import co.seldarel.squadr.presentation.views.home.HomeView
import co.seldarel.squadr.presentation.views.home.modes.ModeSportView
import co.seldarel.squadr.presentation.views.tutorials.TutorialsView
import co.seldarel.squadr.standin.Boost
import co.seldarel.squadr.standin.Gps
import co.seldarel.squadr.standin.m
import co.seldarel.squadr.standin.ms
import co.seldarel.squadr.standin.s
import java.time.Duration
import kotlin.time.ExperimentalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home tab of the main screen (the beta flag on), a member signed in on the API stand-in.
 */
@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDashboardTest {

    /**
     * Each view model is built from the fixture's Koin graph; the number of get() calls must match
     * each constructor, and HomeStateViewModel takes the Android application as its third
     * argument.
     */
    private val fixture = AppFixture(module {
        viewModel { HomeStateViewModel(get(), get(), androidApplication(), get(), get(), get(), get(), get(), get()) }
        viewModel { CO2DetailsStateViewModel(get(), get(), get()) }
        viewModel { HomeBoostStateViewModel(get(), get(), get()) }
        viewModel { ChallengeStateViewModel(get(), get(), get()) }
        viewModel { WeatherStateViewModel(get(), get(), get(), get()) }
        viewModel { LegacyChallengeStateViewModel(get(), get(), get(), get()) }
        viewModel { LegacyChallengeOverStateViewModel() }
    })
    /**
     * Set only in openHome, so current(), screen() and navController fail before openHome runs.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = fixture.close()

    private fun openHome(email: String): NavController {
        // Sign-in and the beta flag are stored before the activity is built, so the first screen
        // shown already uses them.
        fixture.signInAs(email)
        fixture.preferences.put("feature_beta_env", true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // runCatching keeps the wait going while the nav host or its fragment is not there yet and
        // current() throws.
        waitFor { runCatching { current() is HomeView }.getOrDefault(false) }
        return navController
    }

    /**
     * Walks each manager depth first, listing each fragment before its children, so nested
     * fragments are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The shown destination is the primary navigation fragment of the nav host's child manager, or
     * that manager's last fragment when none is set.
     */
    private fun current(): Fragment = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
        .childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.last() }

    private val navController: NavController get() = NavHostFragment.findNavController(current())

    private fun screen(): View = current().requireView()

    private fun waitFor(condition: () -> Boolean) {
        // awaitCondition reports whether the condition held; on failure the message lists the
        // shown texts, or null when no screen can be read.
        val held = awaitCondition(condition = condition)
        assertTrue("the screen shows ${runCatching { screen().shownTexts() }.getOrNull()}", held)
    }

    @Test
    fun aMemberSeesTheModesAndThePointsTheStandInHolds() {
        openHome("alice@squadr.test")
        val state = fixture.api.state
        val alice = state.users.values.first { it.email == "alice@squadr.test" }
        // The expected figures come from the API state's own totals for the member and her team,
        // so the test follows whatever the seed holds; teamId!! requires that she has a team.
        val myPoints = "${state.userPoints(alice.id)} points"
        val teamPoints = "${state.teamPoints(alice.teamId!!)} points"

        waitFor { screen().shownTexts().containsAll(listOf("Health", myPoints, teamPoints)) }
    }

    @Test
    fun theHealthModeShowsTheActivitiesAndMissionsTheStandInHolds() {
        openHome("alice@squadr.test")
        waitFor { screen().shownTexts().contains("Health") }
        // The tap goes to the grandparent of the label, the mode tile.
        screen().findViewWithText("Health").let { (it.parent.parent as View).performClick() }
        waitFor { current() is ModeSportView }

        // The rows are laid out on a frame, so the clock moves on while waiting.
        val rows = { screen().all().toList().filterIsInstance<RecyclerView>().first().adapter?.itemCount ?: 0 }
        // Three adapter rows and both mission titles must be shown at the same time.
        val shown = { rows() == 3 && screen().shownTexts().containsAll(listOf("Walk 10,000 steps today", "Run 10 km this week")) }
        // Each wait step moves the main looper's clock on by 50 ms and then checks; the assertion
        // after it repeats the check, so a timeout fails with the texts.
        awaitCondition({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }, shown)
        assertTrue(screen().shownTexts().toString(), shown())

        // The mascot opens the mode's tutorials.
        DataBindingUtil.getBinding<FragmentModeSportBinding>(screen())!!.loadingAnimation.performClick()
        waitFor { current() is TutorialsView && screen().texts().containsAll(listOf("GPS sessions", "Keep the app open while you move.")) }
    }

    @Test
    fun co2DetailsShowTheTeamThenTheUserFigures() {
        val state = fixture.api.state
        val now = state.now()
        // Seeds two one-hour mobility GPS sessions ending now: 10 000 in the distance field for
        // u-1 and 30 000 for u-2.
        for ((id, user, metres) in listOf(Triple("g-a", "u-1", 10_000.0), Triple("g-b", "u-2", 30_000.0))) {
            state.gps[id] = Gps(id, user, "bike", now - 3_600_000, now, 3600.0, metres, 0.0, "", emptyList(), null, false)
                .apply { isMobility = true }
        }
        openHome("alice@squadr.test")
        waitFor { screen().shownTexts().contains("CO2 saved") }
        screen().findViewWithText("CO2 saved").let { (it.parent as View).performClick() }
        waitFor { navController.currentDestination?.id == R.id.co2DetailsView && screen().shownTexts().size > 4 }
        // The total is read as the third child of the screen's root, so this depends on the
        // layout's child order.
        val total = { (screen() as ViewGroup).getChildAt(2).let { (it as TextView).text.toString() } }
        waitFor { total().contains("7.6") }

        screen().findViewWithText("Me").performClick()
        // 1.9 is a quarter of 7.6, the same ratio as the 10 000 of u-1 to the 40 000 of both
        // sessions; so the team total shows first, and "Me" switches to the one member's share.
        waitFor { total().contains("1.9") }
        screen().findViewWithText("My team").performClick()
        waitFor { total().contains("7.6") }
    }

    @Test
    fun theTopBarShowsTheBoostLevelAndItsTapTheBoostsRemainingTime() {
        val state = fixture.api.state
        // The boost is stamped one hour before the API state's current time.
        state.boosts += Boost("u-2", "u-1", state.now() - 60 * 60_000L)
        openHome("alice@squadr.test")
        // One boost: the first level takes the selected tint, the second does not.
        val levels = screen().findViewById<SQRTopBar>(R.id.home_top_bar).binding
        waitFor { levels.firstIcon.colorFilter != levels.secondIcon.colorFilter }
        levels.firstIcon.tap()
        val dialog = { fragments(main.supportFragmentManager).filterIsInstance<HomeBoostView>().single() }
        // Counters are read from the dialog's own window, and only the shown ones count.
        val counters = { dialog().dialog!!.window!!.decorView.all().toList().filterIsInstance<Chronometer>().filter { it.isShown } }
        waitFor { counters().isNotEmpty() }

        // The one boost gives exactly one visible counter.
        assertEquals(1, counters().size)
        // With the boost an hour old, the counter reads 22:59 and some seconds, a little under 23
        // hours left.
        assertTrue(counters().single().text.toString(), counters().single().text.startsWith("22:59:"))
    }

    @Test
    fun theMissionInfoOpensTheHelp() {
        openHome("alice@squadr.test")
        val info = { screen().findViewById<View>(R.id.home_mission_icon) }
        waitFor { info().isShown }
        info().performClick()
        // The help may be a nested fragment, so all fragments are searched; singleOrNull keeps the
        // wait going while it is absent.
        waitFor { fragments(main.supportFragmentManager).filterIsInstance<HelpSupportView>().singleOrNull()?.view?.shownTexts()?.contains("Tutorials") == true }
    }

    @Test
    fun theChallengeButtonOpensTheChallengeWithItsFigures() {
        openHome("alice@squadr.test")
        waitFor { screen().shownTexts().contains("Challenge") }
        screen().findViewWithText("Challenge").performClick()
        waitFor { navController.currentDestination?.id == R.id.challengeView }

        val challenge = fixture.api.state.seed.m("challenge")
        // The title and tagline are read from the seed, so the test follows whatever it holds.
        waitFor { screen().shownTexts().containsAll(listOf(challenge.s("title"), challenge.s("tagline"))) }
    }

    @Test
    fun theWeatherShowsTheStandInForecastWhereTheMemberIs() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions and the location are set before the app starts, so the weather screen can
        // read a position at 48.85, 2.35.
        shadowOf(app).grantPermissions(*GpsManager(app).getLocationPermissions())
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        openHome("alice@squadr.test")
        // The weather screen is opened through the NavController rather than by a tap.
        navController.navigate(R.id.weatherView)

        val lists = { screen().all().toList().filterIsInstance<RecyclerView>().map { it.adapter?.itemCount ?: 0 } }
        // Exactly two lists must be shown, with 5 and 8 rows, in that order.
        waitFor { lists() == listOf(5, 8) }
        assertTrue(screen().shownTexts().toString(), screen().shownTexts().any { it.endsWith("°C") })
        // The air quality of the hour: its index, the level's name and a recommendation in words.
        val weather = DataBindingUtil.getBinding<FragmentWeatherBinding>(screen())!!
        // The current figure is the forecast's item of the current hour.
        val state = fixture.api.state
        // The hour is found by flooring the current time to a multiple of 3 600 000 ms: a time of
        // 7 500 000 has floorMod 300 000, which gives 7 200 000.
        val current = state.weatherItem(state.station(48.85, 2.35), state.now() - Math.floorMod(state.now(), 3_600_000L), "en")
        assertEquals(current.ms("weather").single().s("description"), weather.textCondition.text.toString())
        assertTrue(weather.textTemperature.text.toString(), weather.textTemperature.text.endsWith("°C"))
        // The index runs from 1 to 5 and picks its name at index − 1, so 3 reads Moderate; an
        // index outside that range makes the lookup throw.
        val level = listOf("Good", "Fair", "Moderate", "Poor", "Very poor")[weather.textAqi.text.toString().toInt() - 1]
        assertEquals(level, weather.textAqiLevel.text.toString())
        assertTrue(weather.textRecommendation.text.toString(), weather.textRecommendation.text.endsWith("."))
    }

    @Test
    fun theLegacyChallengeScreensShowTheCurrentAndTheFinishedChallenge() {
        openHome("alice@squadr.test")
        // The legacy screens are reached only through navigate.
        navController.navigate(R.id.legacyChallengeView)
        waitFor { screen().shownTexts().contains(fixture.api.state.seed.m("challenge").s("title")) }

        navController.navigate(R.id.legacyChallengeOverView)
        waitFor { screen().shownTexts().contains(fixture.api.state.seed.m("pastChallenge").s("title")) }
        // Close on the finished challenge must return to legacyChallengeView, the destination
        // below it.
        screen().findViewWithText("Close").performClick()
        waitFor { navController.currentDestination?.id == R.id.legacyChallengeView }
        // Back on screen, the challenge loads again; the test ends once that load is over.
        waitFor { DataBindingUtil.getBinding<LegacyFragmentChallengeBinding>(screen())?.progressBar?.visibility == View.GONE }
    }

    /**
     * Matches the whole text exactly and throws when no TextView has it, so callers wait for the
     * text first.
     */
    private fun View.findViewWithText(text: String): View =
        all().toList().first { it is TextView && it.text.toString() == text }
}
