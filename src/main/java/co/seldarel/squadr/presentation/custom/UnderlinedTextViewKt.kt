/*
 * Lets a layout set an UnderlinedTextView's underline colour through the underlineColor binding
 * attribute.
 */
@file:JvmName("UnderlinedTextViewKt")

package co.seldarel.squadr.presentation.custom

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("underlineColor")
fun UnderlinedTextView.setUnderlineColor(@ColorInt color: Int) {
    underlineColor = color
}
