/*
 * Styling helpers for SQDGpsSportButton that write straight into its binding. They set the label
 * and border colors, a tinted icon, border visibility, and the title and its color; null arguments
 * leave the current value as it is.
 */
@file:JvmName("SQDGpsSportButtonKt")

package co.seldarel.squadr.presentation.custom.button

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show

fun SQDGpsSportButton.setButtonColor(@ColorInt colorPrimaryInt: Int) {

    // border
    val primaryColor = colorPrimaryInt
    val disabledColor = resourcesManager.squadrGreyPrimary()

    val colorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled),
        ),
        intArrayOf(primaryColor, disabledColor)
    )

    // The label background gets the plain color with no state handling; only the border stroke
    // uses the state list.
    binding.labelButton.setBackgroundColor(colorPrimaryInt)
    binding.backgroundButton.strokeColor = colorStateList
}

fun SQDGpsSportButton.setIconWithTint(drawable: Drawable?, colorInt: Int?) {
    drawable?.apply {
        // With a null color the drawable is set without a filter. SRC_ATOP paints the color only
        // over the drawable's non-transparent pixels, so the icon keeps its shape.
        colorInt?.let { color ->
            colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        }
        binding.labelButton.icon = this
    }
}

fun SQDGpsSportButton.setStrokeVisible(visible: Boolean) {
    // Border visibility is switched on the background view that draws the stroke, not on the whole
    // button.
    binding.backgroundButton.apply {
        if (visible) show() else hide()
    }
}

fun SQDGpsSportButton.setTitleAndColor(title: String?, colorInt: Int?) {
    title?.let { binding.labelButton.text = it }
    colorInt?.let { binding.setTextColor(it) }
}
