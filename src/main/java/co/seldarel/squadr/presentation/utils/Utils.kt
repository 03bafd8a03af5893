/*
 * Stateless view helpers that screens call directly: unit conversion, fade navigation, word
 * colouring, string formatting, text styles and backgrounds. They share no state. The one call
 * between them is from applyInputTheme to convertDpToPixel, which makes the outline's stroke and
 * corners scale with screen density.
 */
package co.seldarel.squadr.presentation.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation

object Utils {

    /**
     * Multiplies by the display density: at density 2.0, 8dp gives 16f.
     */
    fun convertDpToPixel(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Navigates along the route with a fade in and out.
     */
    fun navigateWithAnimation(navController: NavController, navigation: NavigationWithAnimation) {
        // The pop animations are set as well, so going back from the destination also fades.
        val options = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .setPopEnterAnim(android.R.anim.fade_in)
            .setPopExitAnim(android.R.anim.fade_out)
            .build()
        navController.navigate(navigation.directions, options)
    }

    /**
     * Every occurrence of each word takes the colour.
     */
    fun highlightWords(text: String, words: Array<String>, @ColorInt color: Int): SpannableString {
        val spannable = SpannableString(text)
        // Empty words are skipped: indexOf("") matches at the current position, so start would
        // never advance and the loop would not end.
        words.filter { it.isNotEmpty() }.forEach { word ->
            var start = text.indexOf(word)
            // Matching is case-sensitive, so "Run" does not colour "run".
            while (start >= 0) {
                // Each match gets its own span object, because one span instance can cover only
                // one range.
                spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the match, so matches never overlap: "aa" in "aaa"
                // colours only 0..2.
                start = text.indexOf(word, start + word.length)
            }
        }
        return spannable
    }

    /**
     * Fills the text's format slots in order: the array first, then the further arguments.
     */
    fun formatText(text: String, args: Array<out Any?>, vararg more: Any?): String = String.format(text, *args, *more)

    fun applyTextAppearance(textView: TextView, @StyleRes style: Int) = TextViewCompat.setTextAppearance(textView, style)

    fun applyBackground(view: View, @ColorInt color: Int) = view.setBackgroundColor(color)

    /**
     * A light outline, with rounded corners for the ROUNDED shape.
     */
    fun applyInputTheme(view: View, shape: SQDShape) {
        view.background = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            // The 1dp stroke is cut down to whole pixels: at density 2.625 it is 2px.
            setStroke(convertDpToPixel(view.context, 1f).toInt(), Color.LTGRAY)
            // Any shape other than ROUNDED gets square corners.
            cornerRadius = if (shape == SQDShape.ROUNDED) convertDpToPixel(view.context, 8f) else 0f
        }
    }

    /**
     * Returns the application's label as the package manager resolves it, not a fixed string.
     */
    fun appName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
