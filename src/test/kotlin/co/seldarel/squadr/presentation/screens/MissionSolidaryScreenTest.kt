/*
 * Drives MainActivity under Robolectric, signed in as alice, to the solidary mission screen and
 * reads its data-bound rows. firstMission navigates with a history flag and idles the looper until
 * the first row of the mission list is bound and passes the caller's test. bobWalks adds steps to
 * the API state the fixture holds. Tests compare the shown texts with totals read from that same
 * state, check that a recycled row keeps one item decoration, and check a finished mission's
 * heading.
 */
package co.seldarel.squadr.presentation.screens

import android.app.Application
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.FragmentMissionSolidaryBinding
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryBinding
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStepInProgressBinding
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStepSuccessBinding
import co.seldarel.squadr.presentation.views.home.missionSolidary.MissionSolidaryView
import co.seldarel.squadr.standin.J0
import co.seldarel.squadr.standin.s
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Instant
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissionSolidaryScreenTest {

    /**
     * Built and signed in before each test and closed after it, so each test starts from a fresh
     * state.
     */
    private lateinit var app: AppFixture

    @Before
    fun setUp() {
        app = AppFixture()
        app.signInAs("alice@squadr.test")
    }

    @After
    fun tearDown() = app.close()

    /** The first mission the screen shows, the current ones or the history. */
    private fun firstMission(history: Boolean, opened: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup(),
                             shown: (ItemMissionSolidaryBinding) -> Boolean): ItemMissionSolidaryBinding {
        // A new activity by default; the recycling test passes its own controller so it can pause
        // and resume it later.
        val activity = opened.get()
        activity.navHost.navController.navigate(R.id.missionSolidaryView, bundleOf("history" to history))
        // Any null in the chain (another screen, no view yet, an empty list, an unbound row) or a
        // false shown makes the lambda give null, so waitFor keeps idling the looper.
        return waitFor {
            (activity.currentScreen as? MissionSolidaryView)?.view?.let { DataBindingUtil.getBinding<FragmentMissionSolidaryBinding>(it) }
                ?.missionList?.getChildAt(0)?.let { DataBindingUtil.getBinding<ItemMissionSolidaryBinding>(it) }
                ?.takeIf(shown)
        }
    }

    /** Steps bob walks today, which count for the missions of his space. */
    private fun bobWalks(steps: Int) = app.api.state.let { state ->
        state.addSteps(state.users.values.first { it.email == "bob@squadr.test" }, listOf(J0("date" to Instant.now().toString(), "steps" to steps)), false)
    }

    /** The steps of the first mission the screen shows, as (kind, number, text). */
    private fun stepsShown(): Pair<String, List<Triple<String, String, String>>> {
        // Waits for at least one step row, since the mission's row can be bound before its step
        // list is laid out.
        val mission = firstMission(false) { it.recyclerSteps.childCount > 0 }
        return mission.textTitle.text.toString() to mission.recyclerSteps.children.map { DataBindingUtil.getBinding<ViewDataBinding>(it) }.map {
            // Only the two step layouts are expected; any other binding fails the test instead of
            // being skipped.
            when (it) {
                is ItemMissionSolidaryStepSuccessBinding -> Triple("done", it.textStepNumber.text.toString(), it.textStepDescription.text.toString())
                is ItemMissionSolidaryStepInProgressBinding -> Triple("in progress", it.textStepNumber.text.toString(), it.textStepDescription.text.toString())
                else -> error("unexpected step $it")
            }
        }.toList()
    }

    @Test
    fun aMissionShowsItsStepsAsTheStandInHoldsThemAndAStepCompletedThereShowsAsDone() {
        val state = app.api.state
        val tree = state.missions.first { it.s("id") == "m-1" }
        // Read before walking, so the expected percentages match what the screen loads first.
        val total = state.missionTotal(tree, "space-1")
        val before = stepsShown()
        // enough steps walked in the space to pass the first step (250,000) of the tree mission
        val walked = (250_000 - total).roundToInt() + 1_000
        bobWalks(walked)
        // stepsShown builds a new activity, so this reads the missions as loaded after bob's
        // steps.
        val after = stepsShown()

        // Rounded share of a step's objective, e.g. percent(250_000, 125_000.0) gives "50%".
        fun percent(of: Int, value: Double) = "${(value / of * 100).roundToInt()}%"
        assertEquals("A tree for 500,000 steps", before.first)
        assertEquals(listOf(Triple("in progress", "Step 1", percent(250_000, total)), Triple("in progress", "Step 2", percent(500_000, total))), before.second)
        assertEquals(listOf(Triple("done", "Step 1", "Step reached!"), Triple("in progress", "Step 2", percent(500_000, total + walked))), after.second)
    }

    @Test
    fun aMissionRefreshedOnResumeKeepsOneSpacingBetweenItsSteps() {
        val opened = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Needs two step rows, because the loop reads the second one.
        var shown = firstMission(false, opened) { it.recyclerSteps.childCount > 1 }
        val list = DataBindingUtil.getBinding<FragmentMissionSolidaryBinding>((opened.get().currentScreen as MissionSolidaryView).requireView())!!.missionList
        // Twice, bob walks more and the screen, back in front, loads the list again and binds the
        // mission's row again, the second time on a row the list recycled.
        repeat(2) {
            // The second step's text before walking; the wait below ends only once it changes,
            // that is once the row is bound with the new total.
            val before = (DataBindingUtil.getBinding<ViewDataBinding>(shown.recyclerSteps.getChildAt(1)) as ItemMissionSolidaryStepInProgressBinding).textStepDescription.text.toString()
            bobWalks(25_000)
            opened.pause().resume()
            shown = waitFor {
                list.getChildAt(0)?.let { DataBindingUtil.getBinding<ItemMissionSolidaryBinding>(it) }?.takeIf { row ->
                    row.recyclerSteps.getChildAt(1)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemMissionSolidaryStepInProgressBinding }
                        ?.textStepDescription?.text?.toString()?.let { it != before } == true
                }
            }
        }
        // Every rebind must leave one decoration; adding one per bind without removing any would
        // give three here after the two refreshes.
        assertEquals(1, shown.recyclerSteps.itemDecorationCount)
    }

    @Test
    fun aFinishedMissionThatPassedItsObjectiveShowsAccomplished() {
        val state = app.api.state
        val books = state.missions.first { it.s("id") == "m-3" }
        // Precondition: the books mission's total in space-1 is already past 1,000, so the history
        // should show it as accomplished.
        assertTrue(state.missionTotal(books, "space-1") > 1000)

        // Waits for the finish heading, since the row can be bound before that text is filled in.
        val mission = firstMission(true) { it.textFinishTitle.text.isNotEmpty() }
        assertEquals("1,000 points for books", mission.textTitle.text.toString())
        assertEquals("Mission accomplished", mission.textFinishTitle.text.toString())
    }
}
