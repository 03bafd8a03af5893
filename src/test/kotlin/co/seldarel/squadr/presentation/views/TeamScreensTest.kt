/*
 * Tests the team tab of MainActivity. openTeamTab signs a user in, builds the activity, selects
 * bottom navigation item R3 and returns that tab's NavHostFragment, whose child fragments screen
 * searches by type. Tests open actions from the top bar's j sheet with pickTeamAction, pick list
 * rows with clickRow and fill form fields. waitFor then polls until the UI and the fixture's API
 * state (teams, users, points, boosts) both show the result. Robolectric windows may leave lists
 * without rows, so clickRow measures and lays out an empty list itself. The seeded data has t-1
 * Green Runners, captained by alice u-1 with bob u-2, and t-2 Night Owls.
 */
package co.seldarel.squadr.presentation.views

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.views.bottomSheetModal.BottomSheetModalView
import co.seldarel.squadr.presentation.views.search.SearchView
import co.seldarel.squadr.presentation.views.team.TeamEditView
import co.seldarel.squadr.presentation.views.team.TeamView
import co.seldarel.squadr.presentation.views.team.changeCaptain.TeamChangeCaptainView
import co.seldarel.squadr.presentation.views.team.kickout.TeamKickoutView
import co.seldarel.squadr.presentation.views.team.pointsDetails.TeamPointsDetailsView
import co.seldarel.squadr.presentation.views.team.ranking.RankingView
import co.seldarel.squadr.presentation.views.userProfile.UserProfileView
import co.seldarel.squadr.standin.Boost
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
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
class TeamScreensTest {
    private val app = AppFixture()

    @After
    fun tearDown() = app.close()

    /**
     * Runs only the tasks already queued on the main looper; results that come from other threads
     * need waitFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the check holds (the stand-in answers on IO threads). */
    private fun waitFor(what: String, check: () -> Boolean) {
        // awaitCondition returns false on timeout, and the label then names what never appeared.
        if (!awaitCondition(condition = check)) throw AssertionError("Timed out waiting for $what")
    }

    /** MainActivity signed in as the user, on its team tab. */
    private fun openTeamTab(email: String): NavHostFragment {
        // The session is stored before the activity is built, because setup runs its creation.
        app.signInAs(email)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Setting selectedItemId selects R3 as a tap on that item would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.R3
        idle()
        // The tab's host fragment is tagged "bottomNavigation#" plus the item id. The cast throws
        // if no fragment has that tag.
        return activity.supportFragmentManager.findFragmentByTag("bottomNavigation#${R.id.R3}") as NavHostFragment
    }

    /**
     * Returns the first child fragment of that type, or null while navigation has not created it
     * yet.
     */
    private inline fun <reified F : Fragment> NavHostFragment.screen(): F? =
        childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /**
     * Collects the text of every TextView depth first; EditText and Button are TextViews too, so
     * their text counts.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Lays the list out when its window does not, then clicks the row showing the text. */
    private fun RecyclerView.clickRow(text: String) {
        // Measures at 1080 px exactly by at most 1920 px, then lays out at the measured height;
        // only rows that fit in that height are created.
        if (childCount == 0) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        // Matches by substring, so "Bob" also finds a row showing a longer name, and the first
        // matching row wins.
        val row = (0 until childCount).map { getChildAt(it) }.first { row -> row.texts().any { it.contains(text) } }
        row.performClick()
        idle()
    }

    /** Opens the team's actions sheet from the top bar and picks the action. */
    private fun NavHostFragment.pickTeamAction(label: String) {
        // j on the team screen opens a BottomSheetModalView whose optionsList rows carry the
        // action labels.
        screen<TeamView>()!!.requireView().findViewById<View>(R.id.j).performClick()
        waitFor("the actions sheet") { screen<BottomSheetModalView>()?.view != null }
        screen<BottomSheetModalView>()!!.requireView().findViewById<RecyclerView>(R.id.optionsList).clickRow(label)
    }

    private fun NavHostFragment.teamName() = screen<TeamView>()?.view?.findViewById<TextView>(R.id.nameText)?.text?.toString()

    @Test
    fun captainRenamesTheTeamAndKicksAMemberOut() {
        val host = openTeamTab("alice@squadr.test")
        waitFor("the team") { host.teamName() == "Green Runners" }

        host.pickTeamAction("Edit the team")
        waitFor("the edit form") { host.screen<TeamEditView>()?.view?.findViewById<View>(R.id.formName) != null }
        val edit = host.screen<TeamEditView>()!!.requireView()
        // The name field is a form view whose inner form_register_input holds the text.
        edit.findViewById<View>(R.id.formName).findViewById<TextView>(R.id.form_register_input).text = "Blue Runners"
        edit.findViewById<View>(R.id.buttonSave).performClick()
        waitFor("the renamed team") { host.teamName() == "Blue Runners" }
        // The new name must be in the API state, not only on screen.
        assertEquals("Blue Runners", app.api.state.teams.getValue("t-1").name)

        host.pickTeamAction("Remove a member")
        waitFor("the members to remove") { host.screen<TeamKickoutView>()?.view != null }
        val kickout = host.screen<TeamKickoutView>()!!.requireView()
        kickout.findViewById<RecyclerView>(R.id.membersList).clickRow("Bob")
        kickout.findViewById<View>(R.id.confirmButton).performClick()
        // idle lets the confirmation popup show before it is looked up.
        idle()
        // The popup asks to confirm; its second button goes on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popup_button_2).performClick()
        // u-2 is bob; a null teamId means he is out of the team.
        waitFor("bob out of the team") { app.api.state.users.getValue("u-2").teamId == null }
        // The team screen must also drop every text holding "Bob".
        waitFor("the team screen without bob") { host.screen<TeamView>()?.view?.texts()?.none { it.contains("Bob") } == true }
    }

    @Test
    fun captainOpensHerPrivateTeamToEveryone() {
        val host = openTeamTab("chloe@squadr.test")
        waitFor("the team") { host.teamName() == "Night Owls" }

        host.pickTeamAction("Edit the team")
        // Waits until the form shows the team as private, so picking public below is a real
        // change.
        waitFor("the edit form") { host.screen<TeamEditView>()?.view?.findViewById<RadioButton>(R.id.radioPrivate)?.isChecked == true }
        val edit = host.screen<TeamEditView>()!!.requireView()
        edit.findViewById<View>(R.id.radioPublic).performClick()
        val save = edit.findViewById<View>(R.id.buttonSave)
        // Save must be enabled once the visibility has changed.
        assertTrue(save.isEnabled)
        save.performClick()
        waitFor("the team open") { !app.api.state.teams.getValue("t-2").private }
    }

    @Test
    fun tappingAMemberOnTheTeamScreenOpensTheirProfile() {
        val host = openTeamTab("alice@squadr.test")
        waitFor("the team") { host.teamName() == "Green Runners" }

        host.screen<TeamView>()!!.requireView().findViewById<RecyclerView>(R.id.membersList).clickRow("Bob")
        waitFor("bob's profile") { host.screen<UserProfileView>()?.view?.texts()?.any { it.contains("Bob") } == true }
        // The NavController must have moved to destination Y3.
        assertEquals(R.id.Y3, host.navController.currentDestination?.id)
    }

    @Test
    fun aMemberWithNoPointsYetIsListedWithHisName() {
        // u-4 (david) is put into t-1 before the activity is built, so he appears among the
        // members when the tab loads.
        app.api.state.users.getValue("u-4").teamId = "t-1"
        val host = openTeamTab("alice@squadr.test")
        waitFor("the team") { host.teamName() == "Green Runners" }

        val list = host.screen<TeamView>()!!.requireView().findViewById<RecyclerView>(R.id.membersList)
        // Lays the list out again on every call, because rows for members loaded later are created
        // only by a new layout.
        val david = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nameText) }.firstOrNull { it.text.toString() == "David Moreau" }
        }
        waitFor("david's row") { david() != null }
        // The name must be visible, not merely present in the row.
        assertEquals(View.VISIBLE, david()!!.visibility)
    }

    @Test
    fun aMemberBoostedTwiceShowsTheLevelOfHerBoosts() {
        val state = app.api.state
        // Two boosts between u-2 and u-1; bob then expects alice's row to show "x2".
        repeat(2) { state.boosts += Boost("u-2", "u-1", state.now()) }
        val host = openTeamTab("bob@squadr.test")

        waitFor("alice's boost level") { host.screen<TeamView>()?.view?.texts()?.contains("x2") == true }
    }

    @Test
    fun handingOverTheCaptaincyMovesIt() {
        val host = openTeamTab("alice@squadr.test")
        waitFor("the team") { host.teamName() == "Green Runners" }

        host.pickTeamAction("Hand over the captaincy")
        waitFor("the members") { host.screen<TeamChangeCaptainView>()?.view != null }
        val view = host.screen<TeamChangeCaptainView>()!!.requireView()
        view.findViewById<RecyclerView>(R.id.membersList).clickRow("Bob")
        view.findViewById<View>(R.id.confirmButton).performClick()
        // The handover must reach the API state, after which the app goes back to R3.
        waitFor("the captaincy handed over") { app.api.state.teams.getValue("t-1").captainId == "u-2" }
        waitFor("back on the team") { host.navController.currentDestination?.id == R.id.R3 }
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun theRankingListsTeamsInTheOrderOfTheirPoints() {
        // The w400dp-h2000dp qualifiers give a 2000dp-tall screen with room for many ranking rows.
        val host = openTeamTab("alice@squadr.test")
        waitFor("the team") { host.teamName() == "Green Runners" }
        // primaryButton opens the ranking; any text ending in "points" means it has loaded.
        host.screen<TeamView>()!!.requireView().findViewById<View>(R.id.primaryButton).performClick()
        waitFor("the ranking") { host.screen<RankingView>()?.view?.texts()?.any { it.endsWith("points") } == true }

        // The overall page lists every team.
        val pager = host.screen<RankingView>()!!.requireView().findViewById<ViewPager2>(R.id.rankingPager)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the holder at
        // position 1 is the overall page itself.
        pager.currentItem = 1
        waitFor("the overall page") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) != null }
        val rows = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.texts()
        // Labels read like "12 points" or "1 point", and the number before the first space must
        // not increase, e.g. 30, 12, 1; ties pass.
        val points = rows.filter { it.endsWith("points") || it.endsWith("point") }.map { it.substringBefore(' ').toInt() }
        assertTrue("several teams ranked: $rows", points.size >= 3)
        assertEquals(points.sortedDescending(), points)
        // Positions shown as "#1", "#2" and so on must count up from 1 with no gaps.
        val positions = rows.filter { it.startsWith("#") }.map { it.removePrefix("#").toInt() }
        assertEquals((1..positions.size).toList(), positions)

        // The search in the top bar finds a team by part of its name.
        host.screen<RankingView>()!!.requireView().findViewById<View>(R.id.j).performClick()
        // j on the ranking screen opens the search, whose child 0 is the query field.
        waitFor("the search") { host.screen<SearchView>()?.view != null }
        val search = host.screen<SearchView>()!!.requireView()
        ((search as ViewGroup).getChildAt(0) as TextView).text = "owl"
        // Only the team whose name holds the text is listed.
        waitFor("the team found") { search.texts().let { "Night Owls" in it && "Green Runners" !in it } }
    }

    @Test
    fun thePointsDetailsLabelEachActivityWithTheTeamsPoints() {
        val host = openTeamTab("alice@squadr.test")
        waitFor("the team") { host.teamName() == "Green Runners" }
        // secondaryButton opens the points details.
        host.screen<TeamView>()!!.requireView().findViewById<View>(R.id.secondaryButton).performClick()
        // The stats list's texts alternate label and points, so 6 texts mean 3 activities.
        val rows = { host.screen<TeamPointsDetailsView>()?.view?.findViewById<RecyclerView>(R.id.statsRecyclerView)?.texts().orEmpty() }
        waitFor("the activities") { rows().size == 6 }

        // walk, run and bike, each with the points the team scored on it
        val points = listOf("walk", "run", "bike").map { id -> app.api.state.points.filter { it.teamId == "t-1" && it.activityId == id }.sumOf { it.points } }
        // Even-index texts are labels. The part before ':' is "Walk" for walk and "GPS activities"
        // for both run and bike.
        assertEquals(listOf("Walk", "GPS activities", "GPS activities"), rows().filterIndexed { i, _ -> i % 2 == 0 }.map { it.substringBefore(':') })
        // Odd-index texts are the sums from the API state, singular only for exactly 1, e.g. 0
        // gives "0 points".
        assertEquals(points.map { if (it == 1) "1 point" else "$it points" }, rows().filterIndexed { i, _ -> i % 2 == 1 })
    }

    @Test
    fun aMemberWhoIsNotCaptainCannotKickOut() {
        // bob is a member of t-1 but not its captain.
        val host = openTeamTab("bob@squadr.test")
        waitFor("the team") { host.teamName() == "Green Runners" }

        host.pickTeamAction("Remove a member")
        waitFor("the members to remove") { host.screen<TeamKickoutView>()?.view != null }
        val kickout = host.screen<TeamKickoutView>()!!.requireView()
        kickout.findViewById<RecyclerView>(R.id.membersList).clickRow("Alice")
        kickout.findViewById<View>(R.id.confirmButton).performClick()
        idle()
        // bob confirms anyway; the refusal must leave both the API state and the screen unchanged.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popup_button_2).performClick()
        // The stand-in refuses; alice stays in the team and the screen stays open.
        repeat(20) { idle(); Thread.sleep(20) }
        // u-1 (alice) is still in t-1.
        assertEquals("t-1", app.api.state.users.getValue("u-1").teamId)
        // The screen stays at teamKickoutView instead of going back to the team.
        assertEquals(R.id.teamKickoutView, host.navController.currentDestination?.id)
    }
}
