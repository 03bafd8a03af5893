/*
 * Drives the settings screens under Robolectric, inside the tab host of a signed-in MainActivity.
 * Each test calls openSettings to reach the settings menu, opens one screen from its entry, works
 * its views and waits with waitFor until the effect shows in the fixture's preferences or API
 * state. Screens are found by fragment type among the host's children, not by the current
 * destination. Activities the app starts, such as the browser page, the mail and the splash
 * screen, are read from the activity shadow's next started intent instead of being run.
 */
package co.seldarel.squadr.presentation.views

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.views.settings.trackers.SettingsTrackersView
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.views.settings.distanceUnits.SettingsDistanceUnitsView
import co.seldarel.squadr.presentation.views.settings.languages.SettingsLanguagesView
import co.seldarel.squadr.presentation.views.settings.editAccount.SettingsEditAccountView
import co.seldarel.squadr.presentation.views.settings.password.SettingsPasswordView
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.views.settings.SettingsView
import co.seldarel.squadr.presentation.views.settings.deleteAccount.SettingsDeleteAccountView
import co.seldarel.squadr.presentation.views.settings.contact.SettingsContactReasonsView
import co.seldarel.squadr.presentation.views.settings.contact.SettingsContactView
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreensTest {
    private val app = AppFixture()
    /**
     * Set by openSettings, so every test must call it before reading activity.
     */
    private lateinit var activity: ActivityController<MainActivity>

    @After
    fun tearDown() = app.close()

    /**
     * Runs the tasks already posted to the main looper without moving the clock on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, check: () -> Boolean) {
        // Polls with awaitCondition's default timing and names what was awaited when the wait
        // times out.
        if (!awaitCondition(condition = check)) throw AssertionError("Timed out waiting for $what")
    }

    /** MainActivity signed in as the user, its team tab at the settings menu. */
    private fun openSettings(email: String, onTeamTab: () -> Unit = {}): NavHostFragment {
        // Signs in before the activity is built, so MainActivity starts signed in.
        app.signInAs(email)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        activity.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.R3
        // Lets the tab's NavHostFragment be added under the tag "bottomNavigation#" plus the item
        // id before it is looked up by that tag.
        idle()
        // Runs once the tab is shown and before the settings menu opens, so a test can wait for
        // the tab's own content first.
        onTeamTab()
        val host = activity.get().supportFragmentManager.findFragmentByTag("bottomNavigation#${R.id.R3}") as NavHostFragment
        host.navController.navigate(R.id.settingsView)
        waitFor("the settings menu") { host.screen<SettingsView>()?.view != null }
        return host
    }

    /** Opens a settings screen from its entry in the menu. */
    private inline fun <reified F : Fragment> NavHostFragment.open(entry: Int): View {
        // Clicks the entry in the menu, which stays among the host's children, then waits until a
        // fragment of type F has a view.
        screen<SettingsView>()!!.requireView().findViewById<View>(entry).performClick()
        waitFor("the screen of the entry") { screen<F>()?.view != null }
        return screen<F>()!!.requireView()
    }

    private inline fun <reified F : Fragment> NavHostFragment.screen(): F? =
        childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /**
     * Each form field wraps an inner view with the same form_register_input id, so the outer form
     * id picks out the field.
     */
    private fun View.field(form: Int) = findViewById<View>(form).findViewById<TextView>(R.id.form_register_input)

    @Test
    fun changingTheDistanceUnitChangesTheUnitSentAndShown() {
        // Loading the user keeps its unit, as the app does once signed in: the stand-in's users use
        // the standard (metric) system.
        app.preferences.put("user_distance_unit", "STANDARD")
        val host = openSettings("alice@squadr.test")
        val screen = host.open<SettingsDistanceUnitsView>(R.id.settingsDistanceUnits)
        val units = screen.findViewById<RadioGroup>(R.id.distanceUnitsGroup)
        // The radio buttons are added asynchronously, so the test waits for both before reading
        // them.
        waitFor("the units") { units.childCount == 2 }
        // Imperial is listed first.
        assertEquals(listOf("Miles", "Kilometres"), (0..1).map { (units.getChildAt(it) as RadioButton).text.toString() })
        // The stored STANDARD unit checks the second button, Kilometres.
        assertEquals(units.getChildAt(1).id, units.checkedRadioButtonId)
        (units.getChildAt(0) as RadioButton).performClick()
        // A single click must both save IMPERIAL in the preferences and update u-1 in the API
        // state.
        waitFor("the unit saved") { app.preferences.all["user_distance_unit"] == "IMPERIAL" }
        assertEquals("IMPERIAL", app.api.state.users.getValue("u-1").distanceUnit)

        // Opened again, the screen shows the unit the user has now; the app sends it with its requests.
        host.navController.popBackStack()
        idle()
        host.open<SettingsDistanceUnitsView>(R.id.settingsDistanceUnits)
        // Waits on the newly opened fragment, because the view from the first visit belongs to the
        // screen that was popped.
        waitFor("the screen again") { host.screen<SettingsDistanceUnitsView>()?.view?.findViewById<RadioGroup>(R.id.distanceUnitsGroup)?.childCount == 2 }
        val shown = host.screen<SettingsDistanceUnitsView>()!!.requireView().findViewById<RadioGroup>(R.id.distanceUnitsGroup)
        waitFor("the units again") { shown.childCount == 2 }
        // On reopening, the first button, Miles, is checked.
        assertEquals(shown.getChildAt(0).id, shown.checkedRadioButtonId)
        // The next request (the account screen loads the user) carries the new unit.
        host.navController.popBackStack()
        idle()
        host.open<SettingsEditAccountView>(R.id.settingsEditAccount)
        waitFor("the account screen") { host.screen<SettingsEditAccountView>()?.view?.field(R.id.formFirstName)?.text?.isNotEmpty() == true }
        // lastUnitSystem holds the unit carried by the latest request the API state received.
        assertEquals("IMPERIAL", app.api.state.lastUnitSystem)
    }

    @Test
    fun theUsersLanguageIsCheckedAndAnotherOneIsSent() {
        val host = openSettings("alice@squadr.test")
        // The first RadioGroup in the screen's view tree holds the languages.
        val group = host.open<SettingsLanguagesView>(R.id.settingsLanguages).all().filterIsInstance<RadioGroup>().first()
        waitFor("the languages") { group.childCount == 2 }
        val (english, french) = listOf(0, 1).map { group.getChildAt(it) as RadioButton }
        assertEquals(listOf("English", "Français"), listOf(english.text.toString(), french.text.toString()))
        assertEquals(english.id, group.checkedRadioButtonId)

        french.performClick()
        // Choosing Français must set u-1's language to "fr_FR" in the API state.
        waitFor("the language sent") { app.api.state.users.getValue("u-1").language == "fr_FR" }
    }

    @Test
    fun changingThePasswordNeedsTheRightCurrentOne() {
        val host = openSettings("alice@squadr.test")
        val screen = host.open<SettingsPasswordView>(R.id.settingsPassword)
        screen.field(R.id.currentPasswordForm).text = "not-alice-pass"
        screen.field(R.id.newPasswordForm).text = "alice-new-pass"
        // The new password must be typed the same twice before it can be sent.
        screen.field(R.id.confirmPasswordForm).text = "alice-new-pas"
        // The confirmation differs from the new password by one character, so submit stays
        // disabled.
        assertFalse(screen.findViewById<View>(R.id.submitButton).isEnabled)
        screen.field(R.id.confirmPasswordForm).text = "alice-new-pass"
        assertTrue(screen.findViewById<View>(R.id.submitButton).isEnabled)
        screen.findViewById<View>(R.id.submitButton).performClick()
        // The stand-in refuses a wrong current password; the screen stays open.
        repeat(20) { idle(); Thread.sleep(20) }
        assertEquals("alice-pass", app.api.state.users.getValue("u-1").password)
        assertEquals(R.id.settingsPasswordView, host.navController.currentDestination?.id)

        // The new and confirmation fields keep their text, so only the current password is
        // corrected before submitting again.
        screen.field(R.id.currentPasswordForm).text = "alice-pass"
        screen.findViewById<View>(R.id.submitButton).performClick()
        waitFor("the new password") { app.api.state.users.getValue("u-1").password == "alice-new-pass" }
    }

    @Test
    fun editingTheAccountNameReachesTheStandIn() {
        val host = openSettings("alice@squadr.test")
        val screen = host.open<SettingsEditAccountView>(R.id.settingsEditAccount)
        // The edit is made only after the loaded name is shown in the form.
        waitFor("the user's name") { screen.field(R.id.formFirstName).text.toString() == "Alice" }
        screen.field(R.id.formFirstName).text = "Alicia"
        screen.findViewById<View>(R.id.buttonSave).performClick()
        waitFor("the new name") { app.api.state.users.getValue("u-1").firstName == "Alicia" }
    }

    @Test
    fun stravaIsLinkedThroughItsAuthorisationPage() {
        val host = openSettings("alice@squadr.test")
        val screen = host.open<SettingsTrackersView>(R.id.settingsTrackers)
        val list = screen.findViewById<RecyclerView>(R.id.trackersList)
        // The first tracker row is used as the Strava row.
        waitFor("the trackers") { list.findViewHolderForAdapterPosition(0) != null }
        val strava = list.findViewHolderForAdapterPosition(0)!!.itemView
        strava.findViewById<View>(R.id.switch_toggle).performClick()
        idle()
        // The popup asks first; confirming opens Strava's authorisation page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.trackerConfirm).performClick()
        idle()
        val page = shadowOf(activity.get()).nextStartedActivity!!.data!!
        // The query is cleared so that only the page's address is compared with the API's base
        // URL.
        assertEquals("${app.api.baseUrl}strava/oauth/authorize", page.buildUpon().clearQuery().build().toString())

        // The browser follows the page, which sends the app back through the deep link with a code.
        val back = (URL(page.toString()).openConnection() as HttpURLConnection).run {
            // The redirect is not followed, so its Location header, the deep link back to the app,
            // can be read; getHeaderField is what sends the request.
            instanceFollowRedirects = false
            getHeaderField("Location").also { disconnect() }
        }
        // The system hands the link to the activity that accepts it, which opens the trackers screen
        // from its home.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Lets the package manager pick the activity that accepts the link, as the system would,
        // and expects MainActivity.
        val target = app.context.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        // A second MainActivity is started with the link, and the trackers screen is awaited under
        // its R.id.n1 host.
        val returned = Robolectric.buildActivity(MainActivity::class.java, link.setClassName(target.packageName, target.name)).setup().get()
        val home = returned.supportFragmentManager.findFragmentByTag("bottomNavigation#${R.id.n1}") as NavHostFragment
        waitFor("the trackers screen") { home.screen<SettingsTrackersView>()?.view != null }
        // The link is recorded in the API state under the key "u-1|strava".
        waitFor("strava linked") { "u-1|strava" in app.api.state.links }

        // Opened again, the screen shows Strava linked.
        host.navController.popBackStack()
        idle()
        val again = host.open<SettingsTrackersView>(R.id.settingsTrackers).findViewById<RecyclerView>(R.id.trackersList)
        waitFor("the switch on") { (again.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<CompoundButton>(R.id.switch_toggle))?.isChecked == true }
    }

    @Test
    fun loggingOutClearsTheSessionAndReturnsToTheSplashScreen() {
        val host = openSettings("alice@squadr.test")
        host.screen<SettingsView>()!!.requireView().findViewById<View>(R.id.settingsLogout).performClick()
        waitFor("the splash screen") { shadowOf(activity.get()).nextStartedActivity?.component?.className == SplashActivity::class.java.name }
        // Besides starting the splash screen, logging out must remove the token from the
        // preferences.
        assertNull(app.preferences.all["token"])
    }

    @Test
    fun deletingTheAccountRemovesItFromTheStandIn() {
        // A different account is used here, so the u-1 account the other tests rely on is not
        // deleted.
        val host = openSettings("david@squadr.test")
        val screen = host.open<SettingsDeleteAccountView>(R.id.settingsDeleteAccount)
        screen.findViewById<View>(R.id.deleteButton).performClick()
        idle()
        // The popup's first button confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.l).performClick()
        // The account is first removed from the API state, u-4 here, and then the splash screen is
        // started.
        waitFor("the account deleted") { "u-4" !in app.api.state.users }
        waitFor("the splash screen") { shadowOf(activity.get()).nextStartedActivity?.component?.className == SplashActivity::class.java.name }
        assertNull(app.preferences.all["token"])
    }

    @Test
    fun theContactMailCarriesTheIdOfTheUsersTeam() {
        // alice's team tab shows her own team before she opens its settings menu.
        val host = openSettings("alice@squadr.test") {
            // Waits until the team's name is shown on the tab before the menu opens.
            waitFor("her team") { activity.get().window.decorView.shownTexts().contains("Green Runners") }
        }
        val screen = host.open<SettingsContactView>(R.id.settingsContact)
        // The reason is picked on its own screen; choosing the first radio button returns to the
        // contact screen.
        screen.findViewById<View>(R.id.contactReason).performClick()
        waitFor("the reasons") { host.screen<SettingsContactReasonsView>()?.view?.all()?.any { it is RadioButton } == true }
        host.screen<SettingsContactReasonsView>()!!.requireView().all().first { it is RadioButton }.performClick()
        waitFor("the contact screen again") { host.screen<SettingsContactView>()?.view != null }
        val contact = host.screen<SettingsContactView>()!!.requireView()
        contact.findViewById<TextView>(R.id.contactMessage).text = "My steps are missing."
        contact.findViewById<View>(R.id.contactSend).performClick()
        idle()
        // Sending does not post anything; it starts a mail intent, which is read here.
        val mail = shadowOf(activity.get()).nextStartedActivity
        // The metadata lists the user and team ids first.
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The trailing space makes "t-1" match as a whole token in the mail body.
        assertTrue(text, text.contains("S u-1 t-1 "))
    }
}
