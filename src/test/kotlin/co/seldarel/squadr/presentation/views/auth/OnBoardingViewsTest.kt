package co.seldarel.squadr.presentation.views.auth

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.OnBoardingPhotoStateViewModelCreator
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.SearchOnBoardingViewModelDefinition
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register.OnBoardingRegisterSpaceCodeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.selection.OnBoardingTeamSelectionStateViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Registering into a space against the API stand-in, the launch graph hosted in a plain activity
 * (AuthActivity is not in the build yet; the screens that end the onboarding through it wait with
 * it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingViewsTest {

    private val app = AppFixture(module {
        factory { OnBoardingRegisterSpaceCodeStateViewModel(get(), get(), get()) }
        factory { OnBoardingProfileStateViewModel(get(), get(), get()) }
        factory(definition = OnBoardingPhotoStateViewModelCreator)
        factory { OnBoardingTeamSelectionStateViewModel(get(), get()) }
        factory(definition = SearchOnBoardingViewModelDefinition)
    })
    private lateinit var activity: FragmentActivity
    private lateinit var navController: NavController

    @Before
    fun startHost() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Squadr) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        navController = host.navController.apply {
            graph = navInflater.inflate(R.navigation.nav_graph_launch).apply { setStartDestination(R.id.onBoardingRegisterSpaceCodeView) }
        }
        idle()
    }

    @After
    fun tearDown() = app.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds; the stand-in answers on IO threads. */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun shownText(text: String): View? = views().firstOrNull { (it as? TextView)?.text?.toString() == text && it.isShown }

    private fun text(id: Int): View = shownText(activity.getString(id)) ?: throw AssertionError("No view shows ${activity.getString(id)}")

    private fun shownField(hintId: Int): EditText? =
        views().firstOrNull { (it as? EditText)?.hint?.toString() == activity.getString(hintId) && it.isShown } as EditText?

    private fun field(hintId: Int): EditText = shownField(hintId) ?: throw AssertionError("No field hints ${activity.getString(hintId)}")

    private fun formInputs(): List<EditText> = views().filter { it.id == R.id.form_register_input }.map { it as EditText }

    private fun open(destination: Int) {
        navController.navigate(destination)
        idleUntil("the screen") { navController.currentDestination?.id == destination }
    }

    private fun enterSpaceCode(code: String) {
        open(R.id.onBoardingRegisterSpaceCodeView)
        field(R.string.onboarding_space_code_hint).setText(code)
        text(R.string.onboarding_continue).performClick()
    }

    private fun fillProfile(password: String, confirmation: String) {
        listOf("Nina", "Roux", "nina@squadr.test", password, confirmation).zip(formInputs()).forEach { (value, input) -> input.setText(value) }
        (views().first { it is CheckBox && it.text.toString() == activity.getString(R.string.onboarding_profile_cgu_text) } as CheckBox).isChecked = true
        (text(R.string.onboarding_profile_share_data) as CheckBox).isChecked = true
        idle()
    }

    @Test
    fun aNewUserRegistersWithASpaceCodeAndFindsTheTeamsOfTheSpace() {
        enterSpaceCode("GREEN24")
        idleUntil("the profile form") { navController.currentDestination?.id == R.id.onBoardingProfileView }
        fillProfile("nina-pass", "nina-pass")
        text(R.string.onboarding_continue).performClick()
        idleUntil("the groups of the space") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil("the photo screen") { navController.currentDestination?.id == R.id.onBoardingPhotoView }
        text(R.string.onboarding_photo_button_skip).performClick()
        idleUntil("the team selection") { navController.currentDestination?.id == R.id.onBoardingTeamSelectionView }
        text(R.string.onboarding_team_selection_join).performClick()
        idleUntil("the teams of the space") { shownText("Green Runners") != null }
        val user = app.api.state.users.values.single { it.email == "nina@squadr.test" }
        assertEquals("space-1", user.spaceId)
        assertEquals(true, user.consents["consentBasics"])
        assertEquals(true, user.consents["consentMarketing"])
    }

    @Test
    fun anUnknownSpaceCodeIsRefused() {
        enterSpaceCode("NOPE99")
        idleUntil("the error") { shownText("Unknown space code") != null }
        assertEquals(R.id.onBoardingRegisterSpaceCodeView, navController.currentDestination?.id)
    }

    @Test
    fun aMismatchedPasswordPairIsRefused() {
        enterSpaceCode("GREEN24")
        idleUntil("the profile form") { navController.currentDestination?.id == R.id.onBoardingProfileView }
        fillProfile("nina-pass", "nina-pazz")
        assertNull(shownText(activity.getString(R.string.onboarding_profile_passwords_match)))
        assertFalse(text(R.string.onboarding_continue).isEnabled)

        formInputs()[4].setText("nina-pass")
        idle()
        assertTrue(text(R.string.onboarding_profile_passwords_match).isShown)
        assertTrue(text(R.string.onboarding_continue).isEnabled)
        assertTrue(app.api.state.users.values.none { it.email == "nina@squadr.test" })
    }
}
