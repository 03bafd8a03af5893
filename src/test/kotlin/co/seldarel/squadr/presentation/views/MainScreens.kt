package co.seldarel.squadr.presentation.views

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.screens.awaitCondition
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen for a test: MainActivity with the social wall and chat flags on, a tab chosen in
 * its bottom navigation, and the screen that tab's host shows.
 */
class MainScreens(private val app: AppFixture) {
    private lateinit var host: NavHostFragment
    private lateinit var activity: MainActivity

    fun openTab(tabId: Int): NavController {
        app.preferences.putAll(mapOf("feature_social_wall" to true, "feature_chat" to true, "feature_blog" to true, "feature_social_tag" to true), now = true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tabId
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#$tabId") as NavHostFragment
        return host.navController
    }

    fun activity(): MainActivity = activity

    /** The fragment now shown in the tab (a dialog above the screens included). */
    fun fragment(): Fragment = host.childFragmentManager.fragments.last()

    /** The root view of the screen now shown. */
    fun screen(): () -> View = { fragment().requireView() }

    /** Scrolls the list to the row showing the text, then taps that row. */
    fun clickRow(list: RecyclerView, text: String) {
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            waitUntil { list.findViewHolderForAdapterPosition(position) != null }
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            if (text in row.texts()) return row.performClick().let { }
        }
        fail("no row shows $text")
    }

    /** Runs the main looper until the condition holds (the stand-in answers on IO threads). */
    fun waitUntil(condition: () -> Boolean) {
        // The clock moves on too, so that layout passes and animations run.
        if (!awaitCondition({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }) { runCatching(condition).getOrDefault(false) })
            fail("condition not met")
    }
}

/** The texts a view shows, its descendants' included, in layout order. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> children.flatMap { it.texts() }.toList()
    else -> emptyList()
}

/** The texts a view shows on screen, its descendants' included, in layout order. */
internal fun View.shownTexts(): List<String> = when (this) {
    is TextView -> if (isShown) listOf(text.toString()) else emptyList()
    is ViewGroup -> children.flatMap { it.shownTexts() }.toList()
    else -> emptyList()
}

/** The view and all its descendants. */
internal fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

/** A finger's tap on the middle of the view, once laid out, dispatched from its window's root as the screen does. */
internal fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val at = IntArray(2).also(::getLocationInWindow)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
