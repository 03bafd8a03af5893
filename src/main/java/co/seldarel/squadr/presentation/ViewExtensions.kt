package co.seldarel.squadr.presentation

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.math.hypot

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Gone: the view leaves its space to the others, unlike invisible.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.showSoftKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun showKeyboard(view: View) = view.showSoftKeyboard()

fun hideKeyboard(view: View) = view.hideSoftKeyboard()

/**
 * Sets the span on part of the text shown, where it first occurs; the text stays as it is when
 * part is not in it.
 */
fun TextView.applySpan(span: Any, part: String) {
    val start = text.indexOf(part)
    if (part.isEmpty() || start < 0) return
    text = SpannableString(text).apply {
        setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Shows part of the text of the view in bold.
 */
fun highlightText(view: TextView, part: String) = view.applySpan(StyleSpan(Typeface.BOLD), part)

/**
 * Shows text with its HTML markup (bold, links) rendered; null shows nothing.
 */
fun TextView.setFormattedText(text: String?) {
    this.text = Html.fromHtml(text.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
}

/**
 * Shows the view with a circle growing from its centre.
 */
fun reveal(view: View) {
    view.show()
    if (view.isAttachedToWindow) {
        val radius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        ViewAnimationUtils.createCircularReveal(view, view.width / 2, view.height / 2, 0f, radius).start()
    }
}

/**
 * Makes the dialog that share of the screen width.
 */
fun DialogFragment.setWidthPercent(percentage: Int) {
    val width = resources.displayMetrics.widthPixels * percentage / 100
    dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * The screen shown in the activity's navigation host: the destination fragment of its primary
 * navigation fragment, or null while there is none.
 */
val FragmentManager.currentFragment: Fragment?
    get() = primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

fun currentFragment(fragmentManager: FragmentManager): Fragment? = fragmentManager.currentFragment
