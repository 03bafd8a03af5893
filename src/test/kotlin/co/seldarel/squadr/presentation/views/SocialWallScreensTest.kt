/*
 * Exercises the post details screen. openPost navigates straight to socialPostDetailsView with a
 * post_id argument and waits until its list has rows. Tests then act on rows and check both the
 * displayed counts and the posts, comments and likes in the fixture's API state. row(position)
 * returns the bound row, or scrolls towards it and throws when it is not bound yet; row 0 is the
 * post and the tests rely on row 2 being the first comment. clickRow climbs to the nearest
 * clickable parent, and idle pumps the main looper when there is no change to wait for.
 */
package co.seldarel.squadr.presentation.views

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.button.SQDButton
import co.seldarel.squadr.standin.Post
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 12: the social wall's posts, their comments, likes, edits and deletion, against the API
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialWallScreensTest {
    private val app = AppFixture()
    private val main = MainScreens(app)

    @After
    fun close() = app.close()

    /**
     * screen()() is evaluated on every call, so details follows navigation to whatever screen is
     * current.
     */
    private fun details(): View = main.screen()()

    /** The row at the position now (a replaced row may still be animating out): the post first. */
    private fun row(position: Int): View = details().findViewById<RecyclerView>(R.id.rv_view).let { list ->
        list.findViewHolderForAdapterPosition(position)?.itemView ?: run {
            // Scrolling only requests the row; it is bound on a later layout pass. The
            // AssertionError fails this attempt instead of handing back a stale or missing view.
            list.scrollToPosition(position)
            throw AssertionError("the row is being scrolled into view")
        }
    }

    private fun postRow(): View = row(0)

    private fun openPost(nav: NavController, postId: String) {
        // Navigates directly with the post id and skips the feed; the wait ends as soon as any row
        // is laid out.
        nav.navigate(R.id.socialPostDetailsView, Bundle().apply { putString("post_id", postId) })
        main.waitUntil { details().findViewById<RecyclerView>(R.id.rv_view).childCount > 0 }
    }

    private fun comment(text: String) {
        // The first EditText on the screen is taken as the comment field, and iv_icon sends it.
        details().all().filterIsInstance<EditText>().first().setText(text)
        details().findViewById<View>(R.id.iv_icon).performClick()
    }

    /** Clicks the view that listens for clicks: the text itself or its row. */
    private fun clickRow(text: View) {
        // generateSequence walks from the view up through its parents and stops at the first one
        // with a click listener. It throws NoSuchElementException if none has one.
        generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Ten rounds of draining the main looper with 20 ms sleeps, about 200 ms in all, so that work
     * on other threads can post back before an assertion that expects nothing to change.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun anotherMemberCommentsAndLikesAPostAndTheCountsChange() {
        app.signInAs("david@squadr.test")
        openPost(main.openTab(R.id.C3), "p-1")
        val post = app.api.state.posts.first { it.id == "p-1" }
        // p-1 starts with 2 likes.
        assertEquals("2", postRow().findViewById<TextView>(R.id.likes_text).text.toString())

        comment("Great start!")
        // subtitle_text holds the comment count: the 1 seeded comment plus david's gives 2.
        main.waitUntil { postRow().findViewById<TextView>(R.id.subtitle_text).text.toString() == "2" }
        // u-4 is david, so the new comment is his, with his text.
        assertEquals(listOf("u-4", "Great start!"), post.comments.last().let { listOf(it.userId, it.message) })
        // The input is cleared once the comment is sent.
        assertEquals("", details().all().filterIsInstance<EditText>().first().text.toString())

        // Clicking the post row's container likes the post: 2 becomes 3, and u-4 joins its likes.
        postRow().findViewById<View>(R.id.container).performClick()
        main.waitUntil { postRow().findViewById<TextView>(R.id.likes_text).text.toString() == "3" }
        assertTrue("u-4" in post.likes)
    }

    @Test
    fun aMemberUnlikesACommentSheLikedThenLikesItAgain() {
        app.signInAs("alice@squadr.test")
        openPost(main.openTab(R.id.C3), "p-1")
        // single() requires p-1 to have exactly one comment.
        val likes = app.api.state.posts.first { it.id == "p-1" }.comments.single().likes
        // the post, the comment count, then the comment, which she likes
        val count = { row(2).findViewById<TextView>(R.id.likes_text).text.toString() }
        // alice (u-1) already likes the comment, so the count starts at 1. Each click toggles it,
        // from 1 to 0 and back to 1, and u-1 leaves and rejoins the likes.
        main.waitUntil { count() == "1" }

        row(2).findViewById<View>(R.id.container).performClick()
        main.waitUntil { count() == "0" }
        assertTrue("u-1" !in likes)

        row(2).findViewById<View>(R.id.container).performClick()
        main.waitUntil { count() == "1" }
        assertTrue("u-1" in likes)
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        app.signInAs("david@squadr.test")
        openPost(main.openTab(R.id.C3), "p-1")

        // An empty text must not create a comment, so the count stays at the seeded 1.
        comment("")
        // There is no screen change to wait for, so idle gives any request time to land before the
        // count is checked.
        idle()

        assertEquals(1, app.api.state.posts.first { it.id == "p-1" }.comments.size)
    }

    @Test
    fun theAuthorEditsThenDeletesAPost() {
        app.signInAs("alice@squadr.test")
        openPost(main.openTab(R.id.C3), "p-1")

        // text_view2 opens the post's options, which list the edit and delete entries for its
        // author.
        details().findViewById<View>(R.id.text_view2).performClick()
        main.waitUntil { "Edit the post" in main.screen()().texts() }
        // The option's own text view may not listen for clicks, hence clickRow, which climbs to
        // its row.
        main.screen()().all().first { it is TextView && it.text.toString() == "Edit the post" }.let(::clickRow)
        main.waitUntil { main.screen()().findViewById<EditText>(R.id.et_post) != null }
        val editor = main.screen()().findViewById<EditText>(R.id.et_post)
        // The editor opens holding the post's current message.
        assertEquals("First run of the challenge!", editor.text.toString())
        editor.setText("First run of the challenge, 5 km!")
        // Clicking comment on the edit screen saves the edited text.
        main.screen()().findViewById<View>(R.id.comment).performClick()
        main.waitUntil { app.api.state.posts.first { it.id == "p-1" }.message == "First run of the challenge, 5 km!" }

        // After saving, the app returns to the post details screen, and the rows are read again
        // only once it is back.
        main.waitUntil { main.fragment() is co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails.SocialPostDetailsView }
        main.waitUntil { "First run of the challenge, 5 km!" in postRow().texts() }
        details().findViewById<View>(R.id.text_view2).performClick()
        main.waitUntil { "Delete the post" in main.screen()().texts() }
        main.screen()().all().first { it is TextView && it.text.toString() == "Delete the post" }.let(::clickRow)
        // Deleting asks for confirmation in a dialog; its button labelled Delete goes on.
        main.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.all().first { it is TextView && it.text.toString() == "Delete" }.performClick()
        main.waitUntil { app.api.state.posts.none { it.id == "p-1" } }
        assertNull(app.api.state.posts.firstOrNull { it.id == "p-1" })
    }

    @Test
    fun theAuthorSharesTheImageOfAPostThroughTheAppsFileProvider() {
        app.signInAs("alice@squadr.test")
        val state = app.api.state
        // Inserts at the front a post by alice (u-1) with one PNG image made through fileUrl, so
        // the details screen has an image to share.
        state.posts.add(0, Post("p-9", "u-1", "space-1", state.now(), "Sunrise run", listOf(state.fileUrl("image/png", byteArrayOf(1))), null, 0))
        openPost(main.openTab(R.id.C3), "p-9")

        // second_image must be shown before it is clicked. The click opens a screen whose
        // SQDButton starts the share.
        postRow().findViewById<View>(R.id.second_image).also { assertTrue(it.isShown) }.performClick()
        main.waitUntil { main.screen()().all().any { it is SQDButton } }
        main.screen()().all().first { it is SQDButton }.performClick()

        main.waitUntil { shadowOf(main.activity()).peekNextStartedActivity() != null }
        // The share goes out as a chooser. The wrapped EXTRA_INTENT carries the image URI as
        // EXTRA_STREAM.
        val chooser = shadowOf(main.activity()).nextStartedActivity
        val image = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image URI must carry the app's FileProvider authority.
        assertEquals("co.seldarel.squadV2.fileprovider", image.authority)
    }
}
