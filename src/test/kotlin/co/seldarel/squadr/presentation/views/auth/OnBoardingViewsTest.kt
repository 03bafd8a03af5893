/*
 * Drives AuthActivity's registration and team onboarding screens under Robolectric by clicking
 * real views, then checks the users and teams recorded in the fixture's API state. Each test
 * stores a register status in preferences and starts the activity. It then follows the nav graph
 * from the launch screen, or jumps straight to a destination. Server answers arrive off the main
 * thread, so every step waits through idleUntil, which idles the main looper until a condition
 * holds. Views are found by walking the decor view tree and matching shown text, hints or the
 * shared form id, so the helpers work on whichever fragment is current.
 */
package co.seldarel.squadr.presentation.views.auth

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.screens.awaitCondition
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Registering and onboarding into a space, and joining or creating a team, from AuthActivity
 * against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingViewsTest {

    /**
     * A new fixture for every test, since JUnit builds one class instance per test method;
     * tearDown closes it.
     */
    private val app = AppFixture()
    private lateinit var activity: AuthActivity
    private lateinit var navController: NavController

    @Before
    fun startAuthActivity() {
        // The space's settings, as the splash screen stores them: accounts are created with a code
        app.preferences.putAll(mapOf("white_label_register_status" to "MANDATORY_CODE"), now = true)
        // The setting is stored before buildActivity, so it is already present when setup() takes
        // the activity through create, start and resume.
        activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // Tests read currentDestination from this controller to tell which screen is showing.
        navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    @After
    fun tearDown() = app.close()

    /**
     * Runs every task queued on the paused main looper, so click and text listeners have run
     * before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds; the stand-in answers on IO threads. */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        // awaitCondition returns false on timeout; the AssertionError then names the step that
        // never happened.
        if (!awaitCondition(condition = condition)) throw AssertionError("Timed out waiting for $what")
    }

    /**
     * Depth first, parent before children. For example, a root with two leaf children yields three
     * views: the root, then each child in index order.
     */
    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Needs an exact full-text match and isShown, so views on screens behind the current one are
     * skipped; the first match in tree order wins.
     */
    private fun shownText(text: String): View? = views().firstOrNull { (it as? TextView)?.text?.toString() == text && it.isShown }

    /**
     * Resolves the string by resource id, so the lookup follows the app's own strings.
     */
    private fun text(id: Int): View = shownText(activity.getString(id)) ?: throw AssertionError("No view shows ${activity.getString(id)}")

    /**
     * Same walk as shownText, but it matches the hint of an EditText.
     */
    private fun shownField(hintId: Int): EditText? =
        views().firstOrNull { (it as? EditText)?.hint?.toString() == activity.getString(hintId) && it.isShown } as EditText?

    private fun field(hintId: Int): EditText = shownField(hintId) ?: throw AssertionError("No field hints ${activity.getString(hintId)}")

    /**
     * Every registration input shares one id, so the list is in tree order; fillProfile and the
     * team creation test depend on that order.
     */
    private fun formInputs(): List<EditText> = views().filter { it.id == R.id.form_register_input }.map { it as EditText }

    /**
     * Navigates directly, skipping the screens that would normally lead here.
     */
    private fun open(destination: Int) {
        navController.navigate(destination)
        idleUntil("the screen") { navController.currentDestination?.id == destination }
    }

    private fun enterSpaceCode(code: String) {
        // R.id.k1 is where the activity starts; the register button is clicked only once that
        // destination is current.
        idleUntil("the launch screen") { navController.currentDestination?.id == R.id.k1 }
        activity.findViewById<View>(R.id.launch_register_button).performClick()
        idleUntil("the space code") { navController.currentDestination?.id == R.id.onBoardingRegisterSpaceCodeView }
        field(R.string.onboarding_space_code_hint).setText(code)
        text(R.string.onboarding_continue).performClick()
    }

    private fun fillProfile(password: String, confirmation: String) {
        // zip pairs the values with the inputs in tree order: first name, last name, email,
        // password, confirmation. Values beyond the number of inputs are dropped.
        listOf("Nina", "Roux", "nina@squadr.test", password, confirmation).zip(formInputs()).forEach { (value, input) -> input.setText(value) }
        (views().first { it is CheckBox && it.text.toString() == activity.getString(R.string.onboarding_profile_cgu_text) } as CheckBox).isChecked = true
        (text(R.string.onboarding_profile_share_data) as CheckBox).isChecked = true
        // Lets the check and text listeners run, so the continue button's enabled state is current
        // before it is read.
        idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each recorded start can be seen only
     * once.
     */
    private fun mainActivityStarted(): Boolean =
        shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name

    @Test
    fun aNewUserRegistersWithASpaceCodeAndJoinsATeam() {
        enterSpaceCode("GREEN24")
        idleUntil("the profile form") { navController.currentDestination?.id == R.id.onBoardingProfileView }
        fillProfile("nina-pass", "nina-pass")
        text(R.string.onboarding_continue).performClick()
        // The groups of the space come up in a dialog; its positive button confirms the choice.
        idleUntil("the groups of the space") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil("the photo screen") { navController.currentDestination?.id == R.id.onBoardingPhotoView }
        text(R.string.onboarding_photo_button_skip).performClick()
        idleUntil("the team selection") { navController.currentDestination?.id == R.id.onBoardingTeamSelectionView }
        text(R.string.onboarding_team_selection_join).performClick()
        // Team rows load asynchronously, so the wait is for the team's name to be shown.
        idleUntil("the teams of the space") { shownText("Green Runners") != null }
        val list = views().first { it is RecyclerView } as RecyclerView
        // findContainingItemView climbs from the name view to its row, so the click reaches the
        // row's handler.
        list.findContainingItemView(shownText("Green Runners")!!)!!.performClick()
        // Waits for both the destination and the rendered member names, because the details load
        // after navigation.
        idleUntil("the team details") { navController.currentDestination?.id == R.id.onBoardingTeamDetailsView && shownText("Alice Martin, Bob Durand") != null }
        text(R.string.onboarding_team_details_join).performClick()
        idleUntil("the main screen") { mainActivityStarted() }

        // single fails if there is not exactly one account with this email, which also catches a
        // double registration.
        val user = app.api.state.users.values.single { it.email == "nina@squadr.test" }
        assertEquals("space-1", user.spaceId)
        assertEquals("t-1", user.teamId)
        // The two checked boxes in fillProfile come back as these two consents.
        assertEquals(true, user.consents["consentBasics"])
        assertEquals(true, user.consents["consentMarketing"])
    }

    @Test
    fun aUserWithoutATeamCreatesAPrivateTeamWithAPassword() {
        // Signs in a user without a team before going straight to team selection.
        app.signInAs("david@squadr.test")
        open(R.id.onBoardingTeamSelectionView)
        text(R.string.onboarding_team_selection_create).performClick()
        idleUntil("the team creation form") { navController.currentDestination?.id == R.id.onBoardingTeamCreationView }
        // The first two form inputs are the team name and the password.
        val (name, password) = formInputs()
        name.setText("Early Birds")
        (text(R.string.onboarding_team_creation_private) as RadioButton).isChecked = true
        password.setText("birds-42")
        // Idles so the form has seen both texts and the radio choice before the create button is
        // clicked.
        idle()
        text(R.string.onboarding_team_creation_create).performClick()
        idleUntil("the main screen") { mainActivityStarted() }

        val team = app.api.state.teams.values.single { it.name == "Early Birds" }
        assertTrue(team.private)
        // The password entered is kept as the team's code.
        assertEquals("birds-42", team.code)
        assertEquals(team.id, app.api.state.users.values.single { it.email == "david@squadr.test" }.teamId)
    }

    @Test
    fun anUnknownSpaceCodeIsRefused() {
        enterSpaceCode("NOPE99")
        // The text shown is the API's error message.
        idleUntil("the error") { shownText("Unknown space code") != null }
        // The refused code leaves the user on the space code screen.
        assertEquals(R.id.onBoardingRegisterSpaceCodeView, navController.currentDestination?.id)
    }

    @Test
    fun aMismatchedPasswordPairIsRefused() {
        enterSpaceCode("GREEN24")
        idleUntil("the profile form") { navController.currentDestination?.id == R.id.onBoardingProfileView }
        fillProfile("nina-pass", "nina-pazz")
        // With differing passwords the match hint stays hidden and continue stays disabled, so
        // nothing can be sent.
        assertNull(shownText(activity.getString(R.string.onboarding_profile_passwords_match)))
        assertFalse(text(R.string.onboarding_continue).isEnabled)

        // Index 4 is the confirmation field, following the order used in fillProfile.
        formInputs()[4].setText("nina-pass")
        idle()
        assertTrue(text(R.string.onboarding_profile_passwords_match).isShown)
        assertTrue(text(R.string.onboarding_continue).isEnabled)
        // Continue was never clicked, so no account exists.
        assertTrue(app.api.state.users.values.none { it.email == "nina@squadr.test" })
    }

    @Test
    fun aPrivateTeamRefusesAWrongPassword() {
        app.signInAs("david@squadr.test")
        val nightOwls = app.api.state.teams.values.single { it.name == "Night Owls" }
        // The team id is passed as the "team_id" argument, skipping the list.
        navController.navigate(R.id.onBoardingTeamDetailsView, android.os.Bundle().apply { putString("team_id", nightOwls.id) })
        // Waits until the password field is shown, which happens once the private team is loaded.
        idleUntil("the team") { shownField(R.string.onboarding_team_password_hint) != null }
        field(R.string.onboarding_team_password_hint).setText("owls-2023")
        text(R.string.onboarding_team_details_join).performClick()
        idleUntil("the error") { shownText("Wrong team password") != null }
        assertFalse(mainActivityStarted())
        // The refused join leaves the user's teamId null.
        assertNull(app.api.state.users.values.single { it.email == "david@squadr.test" }.teamId)
    }
}
