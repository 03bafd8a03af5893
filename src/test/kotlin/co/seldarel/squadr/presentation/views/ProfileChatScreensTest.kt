/*
 * Runs MainActivity under Robolectric through MainScreens with a member signed in. It checks user
 * profiles, the activity history and the team chat against the fixture's API state. Each test
 * signs in, opens a tab with openTab, may navigate further, then polls with waitUntil until the
 * rows it needs are laid out. Finally it compares what the screens show, or what the app sent,
 * with the API state. MainScreens shares this test's fixture, and its lateinit host and activity
 * exist only after openTab.
 */
package co.seldarel.squadr.presentation.views

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity
import co.seldarel.squadr.standin.Gps
import com.stfalcon.chatkit.messages.MessageInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 15 and 16: a profile with its points and activities, an activity's history, the chat list
 * and the team conversation, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileChatScreensTest {
    private val app = AppFixture()
    /**
     * screen, fragment and activity on this helper read fields set by openTab, so each test calls
     * openTab before them.
     */
    private val main = MainScreens(app)

    @After
    fun close() = app.close()

    /**
     * Reads only the rows the RecyclerView has attached, not every adapter item. A list that is
     * null, because the screen has not been inflated yet, gives an empty list, so waitUntil keeps
     * polling.
     */
    private fun rows(list: RecyclerView?): List<List<String>> = list?.children?.map { it.texts() }?.toList().orEmpty()

    private fun openProfile(nav: NavController, userId: String) {
        // hideNavBar is passed as true with the user id the profile loads.
        nav.navigate(R.id.action_global_user_profile_view, Bundle().apply { putString("id", userId); putBoolean("hideNavBar", true) })
    }

    @Test
    fun aMemberSeesAnotherMembersPointsAndActivities() {
        app.signInAs("alice@squadr.test")
        val nav = main.openTab(R.id.Y3)
        openProfile(nav, "u-2")
        val screen = main.screen()
        main.waitUntil { rows(screen().findViewById(R.id.recycler_view)).isNotEmpty() }

        // The expected points are read from the API state instead of being fixed. If the state
        // holds 120 for u-2, both the header and the Walk row must show "120 points".
        val bobPoints = app.api.state.userPoints("u-2")
        assertEquals("$bobPoints points", screen().findViewById<TextView>(R.id.text_points).text.toString())
        assertEquals("Bob Durand", screen().findViewById<TextView>(R.id.text_name).text.toString())
        val walk = rows(screen().findViewById(R.id.recycler_view)).first { "Walk" in it }
        assertTrue(walk.toString(), "$bobPoints points" in walk)
    }

    @Test
    fun openingAPastSessionFromTheHistoryOpensItsSummary() {
        app.signInAs("alice@squadr.test")
        val end = System.currentTimeMillis() - 3_600_000
        // Adds a session for u-1 that ended an hour ago and lasted 1,800,000 ms. It is added
        // before the tab opens, so the first history load includes it.
        app.api.state.gps["g-run"] = Gps("g-run", "u-1", "run", end - 1_800_000, end, 1800.0, 5000.0, 0.0, "", emptyList(), null, false)
        main.openTab(R.id.Y3)
        // The test waits for more than one item before it searches the list for the "Run" row.
        main.waitUntil { (main.screen()().findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 1 }
        main.clickRow(main.screen()().findViewById(R.id.recycler_view), "Run")

        // The history screen is taken as open once gps_indicator can be found in the shown screen.
        main.waitUntil { main.screen()().findViewById<View>(R.id.gps_indicator) != null }
        val session = main.screen()().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertTrue(session.texts().toString(), "Run" in session.texts())
        session.performClick()

        // The click starts an activity instead of navigating, so the started intent is read from
        // the activity's shadow.
        val opened = shadowOf(main.activity()).nextStartedActivity
        assertEquals(SportGpsEndActivity::class.java.name, opened.component?.className)
        assertEquals("g-run", opened.getStringExtra("intent_id"))
        // The session travels as a JSON string, so the test checks its activityId field by
        // substring.
        assertTrue(opened.getStringExtra("intent_sport_gps")!!.contains("\"activityId\":\"run\""))
    }

    @Test
    fun aPrivateProfileHidesItsActivities() {
        app.signInAs("alice@squadr.test")
        val nav = main.openTab(R.id.Y3)
        openProfile(nav, "u-3")
        val screen = main.screen()
        // A private profile has no rows to wait on, so the test waits for the name to be filled in
        // instead.
        main.waitUntil { screen().findViewById<TextView>(R.id.text_name).text.isNotEmpty() }

        assertEquals("Chloe Petit", screen().findViewById<TextView>(R.id.text_name).text.toString())
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.container_activities_private).visibility)
        assertEquals(View.GONE, screen().findViewById<View>(R.id.recycler_view).visibility)
    }

    @Test
    fun aMessageSentInTheTeamConversationIsInTheStandInAndInTheList() {
        app.signInAs("alice@squadr.test")
        main.openTab(R.id.s)
        val screen = main.screen()
        main.waitUntil { rows(screen().findViewById(R.id.cv_chat)).any { "Green Runners" in it } }
        screen().findViewById<RecyclerView>(R.id.cv_chat).children.first { "Green Runners" in it.texts() }.performClick()
        main.waitUntil { rows(main.screen()().findViewById(R.id.chat_conversation_messages_rv)).isNotEmpty() }

        val input = main.screen()().findViewById<MessageInput>(R.id.message_input)
        // The surrounding spaces are typed on purpose; the message stored in the API state must be
        // the trimmed text.
        input.inputEditText.setText("  Training at 7?  ")
        input.button.performClick()
        main.waitUntil { rows(main.screen()().findViewById(R.id.chat_conversation_messages_rv)).any { "Training at 7?" in it } }

        // The message just sent is expected to be the last one in the API state, under the
        // conversation key "team:t-1".
        val sent = app.api.state.messages.last()
        assertEquals("Training at 7?", sent.text)
        assertEquals("u-1", sent.userId)
        assertEquals("team:t-1", sent.conv)
        assertEquals("", input.inputEditText.text.toString())
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        app.signInAs("alice@squadr.test")
        val nav = main.openTab(R.id.s)
        // Opens the team conversation directly with its id, type and name, without going through
        // the chat list.
        nav.navigate(R.id.chatConversationView, Bundle().apply {
            putString("id", "t-1"); putSerializable("type", co.seldarel.squadr.common.entities.chat.ChatType.TEAM); putString("name", "Green Runners")
        })
        main.waitUntil { rows(main.screen()().findViewById(R.id.chat_conversation_messages_rv)).isNotEmpty() }
        val before = app.api.state.messages.size

        val input = main.screen()().findViewById<MessageInput>(R.id.message_input)
        input.inputEditText.setText("   ")
        assertFalse(input.button.isEnabled)
        input.button.performClick()
        // A send that should not happen cannot be awaited, so the looper is run ten times with
        // short sleeps to let any background request finish. Only then is the count compared.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals(before, app.api.state.messages.size)
    }
}
