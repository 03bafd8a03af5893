/*
 * Drives sign-in and launch routing through AuthActivity and SplashActivity under Robolectric.
 * activity is created lazily, so a test can seed preferences or a session on the fixture before
 * its first use builds the screen. logIn waits for the login form, types into each form's
 * form_register_input with a looper idle after each field, and submits. Results are checked in
 * three places: the next started activity, the fixture's preferences and the API state (tokens,
 * reset requests, consents). The splash tests take the intent nextScreen returns for a
 * SplashActivity and build AuthActivity from it to follow the routing.
 */
package co.seldarel.squadr.presentation.views.auth

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.navigation.fragment.NavHostFragment
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.app.nextScreen
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.SQDCheckBox
import co.seldarel.squadr.presentation.custom.button.SQDButton
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import co.seldarel.squadr.presentation.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthScreensTest {

    private val app = AppFixture()

    @After
    fun tearDown() = app.close()

    /**
     * by lazy, so it is built on first use, after whatever the test has set up before that.
     */
    private val activity by lazy { Robolectric.buildActivity(AuthActivity::class.java).setup().get() }

    private fun waitUntil(condition: () -> Boolean) {
        if (!awaitCondition(condition = condition)) throw AssertionError("the screen never showed what was awaited")
    }

    /**
     * !! fails at once when the view is not on screen, so waits call findViewById directly
     * instead.
     */
    private fun view(id: Int): View = activity.findViewById<View>(id)!!

    private fun type(formId: Int, text: String) {
        view(formId).findViewById<EditText>(R.id.form_register_input)!!.setText(text)
        // Runs the main-looper tasks queued by the text change before the next field is typed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun logIn(email: String, password: String) {
        waitUntil { activity.findViewById<View>(R.id.login_submit_button) != null }
        type(R.id.login_email_form, email)
        type(R.id.login_password_form, password)
        view(R.id.login_submit_button).performClick()
    }

    @Test
    fun aUserLogsInFromTheLaunchScreenAndReachesTheMainScreenWithTheSessionStored() {
        // the white label the splash stores: its name, and a registration open with a space code
        app.preferences.putAll(mapOf("white_label_name" to "Squadr", "white_label_register_status" to "OPTIONAL_CODE"), now = true)
        // This first use of activity builds it, after the white-label values are already in the
        // preferences.
        waitUntil { activity.findViewById<View>(R.id.launch_login_button) != null }
        // The launch title shows the stored white-label name.
        assertEquals("Squadr", (view(R.id.launch_title) as TextView).text.toString())
        view(R.id.launch_login_button).performClick()

        logIn("alice@squadr.test", "alice-pass")

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // A successful login starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The stored token must map to u-1 in the API's token table, so the session is alice's.
        val token = app.preferences.all["token"] as String
        assertEquals("u-1", app.api.state.tokens[token])
    }

    @Test
    fun aWrongPasswordShowsTheErrorTheStandInAnswers() {
        logIn("alice@squadr.test", "not-her-password")

        // The message shown is the error text the API returned.
        waitUntil { "Wrong email or password" in activity.window.decorView.texts() }
        // The toast's details list only what the error holds (no technical error nor stack trace).
        assertTrue(activity.window.decorView.texts().any { it.startsWith("Id : ") && it.endsWith("Module : auth\nError : INVALID_CREDENTIALS") })
        // A failed login starts no activity and stores no token, and the submit button is enabled
        // again.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(app.preferences.all["token"])
        assertTrue(view(R.id.login_submit_button).isEnabled)
    }

    @Test
    fun aResetRequestForAKnownEmailIsAcceptedAndAnEmptyEmailIsRefused() {
        waitUntil { activity.findViewById<View>(R.id.login_forgot_password_link) != null }
        view(R.id.login_forgot_password_link).performClick()
        waitUntil { activity.findViewById<View>(R.id.forgot_password_confirm) != null }

        // With the email still empty, confirm must not show the success view; idle runs any queued
        // handling first.
        view(R.id.forgot_password_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view(R.id.forgot_password_success).visibility)

        activity.findViewById<EditText>(R.id.forgot_password_email)!!.setText("bob@squadr.test")
        view(R.id.forgot_password_confirm).performClick()
        waitUntil { view(R.id.forgot_password_success).visibility == View.VISIBLE }
        // Exactly one reset request, for bob, so the empty attempt sent none.
        assertEquals(listOf("bob@squadr.test"), app.api.state.passwordResetRequests)
    }

    @Test
    fun withRegistrationClosedRegisterShowsTheNoAccountPopup() {
        waitUntil { activity.findViewById<View>(R.id.login_register_link) != null }
        // This test stores no registration status, and the register link then shows a popup
        // holding string L0.
        view(R.id.login_register_link).performClick()

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(activity.getString(R.string.L0) in ShadowDialog.getLatestDialog().window!!.decorView.texts())
    }

    @Test
    fun aSignedInUserWithoutATeamIsTakenFromTheLauncherToTheTeamStep() {
        app.signInAs("david@squadr.test")
        // The intent nextScreen returns for the splash must point at AuthActivity.
        val intent = nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!
        assertEquals(AuthActivity::class.java.name, intent.component?.className)

        // AuthActivity is built with that intent, and david, who has no team, must land on
        // onBoardingTeamSelectionView.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        val host = auth.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.navController.currentDestination?.id == R.id.onBoardingTeamSelectionView }
    }

    @Test
    fun theLauncherOpensTheNextScreenOnceAndNotAgainWhenItIsDestroyed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A fresh splash routes to AuthActivity when nobody is signed in.
        assertEquals(AuthActivity::class.java.name, nextScreen(splash.get())?.component?.className)

        // The launcher finished itself on opening the auth screen; the system then destroys it.
        splash.pause().stop().destroy()
        // Destroying the splash must not start the auth screen a second time.
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun aMemberWithoutConsentsTicksTheBasicsOnTheConsentScreenAndIsTakenToTheTeamStep() {
        // frank (u-6) has no consents, so the routing stops at legalConsentView.
        app.signInAs("frank@squadr.test")
        val auth = Robolectric.buildActivity(AuthActivity::class.java, nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get())).setup().get()
        val host = auth.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.navController.currentDestination?.id == R.id.legalConsentView }
        // The last child fragment of the host is taken as the consent screen.
        val screen = host.childFragmentManager.fragments.last().requireView()
        val boxes = screen.allViews.filterIsInstance<SQDCheckBox>().toList()
        // Waits until every box is shown, then requires exactly 3.
        waitUntil { boxes.all { it.isShown } }
        assertEquals(3, boxes.size)

        // Only the first box is ticked, and afterwards the API state holds consentBasics alone,
        // set to true.
        boxes.first().performClick()
        // single throws unless exactly one SQDButton carries the confirm text.
        screen.allViews.filterIsInstance<SQDButton>().single { it.text.toString() == auth.getString(R.string.legal_consent_confirm) }.performClick()

        waitUntil { host.navController.currentDestination?.id == R.id.onBoardingTeamSelectionView }
        assertEquals(mapOf("consentBasics" to true), app.api.state.users.getValue("u-6").consents)
    }
}
