package co.seldarel.squadr.presentation.screens

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf

/** How long a wait lasts in real time: a busy machine's stand-in answers and first layouts come late. */
const val WAIT_MILLIS = 30_000L

/**
 * Runs [turn] (idling the main looper, by default) until [condition] holds, for up to [WAIT_MILLIS]
 * of real time; tells whether it held.
 */
fun awaitCondition(turn: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + WAIT_MILLIS
    while (true) {
        turn()
        if (condition()) return true
        if (System.currentTimeMillis() >= end) return false
        Thread.sleep(20)
    }
}

/** Idles the main looper until [value] gives something (the stand-in answers on other threads). */
fun <T : Any> waitFor(value: () -> T?): T {
    var found: T? = null
    check(awaitCondition { value()?.also { found = it } != null }) { "timed out waiting" }
    return found!!
}

/** The nav host the activity shows and the screen on top of it. */
val FragmentActivity.navHost: NavHostFragment
    get() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }

val FragmentActivity.currentScreen: Fragment?
    get() = navHost.childFragmentManager.primaryNavigationFragment

/** The first text view under this one showing [text]. */
fun View.findText(text: String): TextView? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.findText(text) }
    else -> null
}
