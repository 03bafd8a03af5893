@file:JvmName("SQDButtonKt")

package co.seldarel.squadr.presentation.custom.button

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import co.seldarel.squadr.presentation.utils.Utils

/**
 * A null theme (a binding whose variable is not set yet) leaves the button as it is.
 */
@BindingAdapter("buttonTheme")
fun SQDButton.setButtonTheme(theme: SQDButtonTheme?) {
    theme ?: return
    this.theme = theme
    applyTheme()
}

@BindingAdapter("buttonBackgroundColor")
fun SQDButton.setButtonBackgroundColor(@ColorInt color: Int) {
    shapeProperties = shapeProperties.copy(color = color)
    setShape()
}

/**
 * A button without a stroke gets a 1 dp one.
 */
@BindingAdapter("buttonStrokeColor")
fun SQDButton.setButtonStrokeColor(@ColorInt color: Int) {
    shapeProperties = shapeProperties.copy(
        strokeWidth = shapeProperties.strokeWidth ?: Utils.convertDpToPixel(context, 1F).toInt(),
        strokeColor = color,
    )
    setShape()
}

@BindingAdapter("buttonTextColor")
fun SQDButton.setButtonTextColor(@ColorInt color: Int) {
    setTextColor(color)
}
