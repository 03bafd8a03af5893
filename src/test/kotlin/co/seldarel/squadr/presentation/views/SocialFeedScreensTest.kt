/*
 * Drives the social wall feed under Robolectric. Each test signs a seeded user in through
 * AppFixture, opens tab C3 through MainScreens, acts on the screen and then polls with waitUntil
 * until the feed or the fixture's API state shows the change. feedList finds the list by id
 * anywhere under the activity's decor view. feed reads the messages from the adapter's current
 * list, and firstRow reads what the bound row at position 0 displays, so a test can check both the
 * data and what is drawn. The fixture is closed after every test.
 */
package co.seldarel.squadr.presentation.views

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialState
import co.seldarel.squadr.presentation.views.socialwall.blog.BlogView
import co.seldarel.squadr.presentation.views.socialwall.social.SocialView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Job 12: the feed of the social wall, a new post with a tag and photo, and the tag filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialFeedScreensTest {
    /**
     * JUnit creates a new instance for each test, so every test starts from its own fixture and
     * its own seeded API state.
     */
    private val app = AppFixture()
    private val main = MainScreens(app)

    @After
    fun close() = app.close()

    /**
     * Searches the whole decor view rather than the current screen. first throws
     * NoSuchElementException when no list with this id is attached, so callers use it inside a
     * wait or only after one.
     */
    private fun feedList(): RecyclerView = main.activity().window.decorView.all()
        .filterIsInstance<RecyclerView>().first { it.id == R.id.recycler_view }

    /** The messages of the posts in the feed, newest first. */
    private fun feed(): List<String?> =
        (feedList().adapter as ListAdapter<*, *>).currentList.map { (it as SocialWallPostPresentationEntity).content.message }

    /** What the feed's first row shows. */
    private fun firstRow(): List<String> = feedList().findViewHolderForAdapterPosition(0)!!.itemView.texts()

    @Test
    fun aMemberPostsAMessageWithATagAndSeesItFirstInTheFeed() {
        // The post is composed from the header in a fixed order: tag button, tag list, confirm,
        // photo picker, message, post. Each step waits because screen() changes only after
        // navigation has run.
        app.signInAs("alice@squadr.test")
        main.openTab(R.id.C3)
        main.waitUntil { "First run of the challenge!" in feed() }

        main.activity().window.decorView.all().first { it.id == R.id.header }.performClick()
        main.waitUntil { main.screen()().findViewById<View>(R.id.button_tag) != null }
        main.screen()().findViewById<View>(R.id.button_tag).performClick()
        // Waits for more than one tag item in the list before picking a row by its text.
        main.waitUntil { (main.screen()().findViewById<RecyclerView>(R.id.list_tags).adapter?.itemCount ?: 0) > 1 }
        main.clickRow(main.screen()().findViewById(R.id.list_tags), "Bike to work")
        main.waitUntil { main.screen()().findViewById<View>(R.id.confirm_button) != null }
        main.screen()().findViewById<View>(R.id.confirm_button).performClick()

        // choosing a tag asks for a photo: the picker answers with a picture file
        main.waitUntil { shadowOf(main.activity()).peekNextStartedActivityForResult() != null }
        // The picker request is taken off the shadow activity so that receiveResult can answer
        // that same intent. The file is written to cacheDir so that the returned file URI points
        // at an existing file.
        val picked = shadowOf(main.activity()).nextStartedActivityForResult
        val photo = File(main.activity().cacheDir, "ride.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main.activity()).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The tag label shows the chosen tag only once the picker result has been handled.
        main.waitUntil { main.screen()().findViewById<TextView>(R.id.tag_text_view).text.toString() == "Bike to work" }

        main.screen()().findViewById<EditText>(R.id.edit_text_message).setText("Rode in with the team")
        main.screen()().findViewById<View>(R.id.post_button).performClick()
        // First waits for the post to reach the API state, then for the feed to show it on top. If
        // the test times out, this shows which of the two lagged.
        main.waitUntil { app.api.state.posts.any { it.message == "Rode in with the team" } }
        // Both the adapter's first item and the bound first row must carry the message.
        main.waitUntil { feed().firstOrNull() == "Rode in with the team" && "Rode in with the team" in firstRow() }
        // The row texts are the failure message, so a missing tag shows what the row held instead.
        assertTrue(firstRow().toString(), "Bike to work" in firstRow())

        // last() relies on a new post being appended at the end of the API's post list.
        val post = app.api.state.posts.last()
        // u-1 is alice, the signed-in user. tag-1 is the tag picked above, and one image means the
        // picked photo went out with the post.
        assertEquals(listOf("u-1", "tag-1"), listOf(post.userId, post.tagId))
        assertEquals(1, post.images.size)
    }

    @Test
    fun aPostWithNoLikesOpensFromTheFeed() {
        app.signInAs("alice@squadr.test")
        val nav = main.openTab(R.id.C3)
        main.waitUntil { "Rode to the office today." in feed() }

        // Clicking the row must move the NavController returned by openTab to
        // socialPostDetailsView.
        main.clickRow(feedList(), "Rode to the office today.")
        main.waitUntil { nav.currentDestination?.id == R.id.socialPostDetailsView }
    }

    @Test
    fun filteringByATagShowsOnlyItsPosts() {
        app.signInAs("alice@squadr.test")
        main.openTab(R.id.C3)
        main.waitUntil { "First run of the challenge!" in feed() }

        // j inside the top bar opens the tag filter, whose check boxes are labelled with tag
        // names.
        main.screen()().findViewById<View>(R.id.top_bar).findViewById<View>(R.id.j).performClick()
        main.waitUntil { "Bike to work" in main.screen()().texts() }
        // Sets the box's checked state directly rather than clicking it.
        main.screen()().all().filterIsInstance<CheckBox>().first { it.text.toString() == "Bike to work" }.isChecked = true
        main.screen()().findViewById<View>(R.id.apply_button).performClick()
        // Exact list equality: only the single post with that tag may stay in the feed.
        main.waitUntil { feed() == listOf("Rode to the office today.") }

        assertTrue(firstRow().toString(), "Rode to the office today." in firstRow())
    }

    @Test
    fun aBlogWithNoArticlesYetStopsLoading() {
        (app.api.state.seed["blog"] as MutableList<*>).clear()
        // The seeded blog list is cleared before sign-in, so the blog page loads an empty list.
        app.signInAs("alice@squadr.test")
        main.openTab(R.id.C3)
        main.waitUntil { "First run of the challenge!" in feed() }

        // Setting currentItem to 1 on the first ViewPager2 on the screen switches to the blog page
        // without a swipe.
        main.screen()().all().filterIsInstance<ViewPager2>().first().currentItem = 1
        // A lambda so that each call looks the fragment up again; single throws if no blog
        // fragment, or more than one, is attached.
        val blog = { main.fragment().childFragmentManager.fragments.filterIsInstance<BlogView>().single() }
        // The view model reaches UpdateBlogPosts even with no articles, and after that the
        // progress bar must be hidden.
        main.waitUntil { blog().viewModel.state.value is BlogState.UpdateBlogPosts }
        assertFalse(blog().requireView().findViewById<View>(R.id.progress_bar).isShown)
    }

    @Test
    fun aWallWithNoPostsYetStopsLoading() {
        app.signInAs("frank@squadr.test")
        main.openTab(R.id.C3)

        // With no posts there is no feed text to wait on, so the test waits on the view model
        // state instead.
        val social = { main.fragment().childFragmentManager.fragments.filterIsInstance<SocialView>().single() }
        main.waitUntil { social().viewModel.state.value is SocialState.UpdateSocialPosts }
        assertFalse(social().requireView().findViewById<View>(R.id.progress_bar).isShown)
    }
}
