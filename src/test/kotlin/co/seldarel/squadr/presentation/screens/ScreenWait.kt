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

/** Idles the main looper until [value] gives something (the stand-in answers on other threads). */
fun <T : Any> waitFor(timeoutMillis: Long = 15_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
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
