@file:JvmName("SQRTopBarKt")

package co.seldarel.squadr.presentation.custom

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import co.seldarel.squadr.presentation.custom.bindingAdapters.tintSrcIn

@BindingAdapter("topBarTitleColor")
fun SQRTopBar.setTopBarTitleColor(@ColorInt color: Int) {
    binding.setTextColor(color)
}

/**
 * Colours the start and end icons; the level icons keep the colours of their state.
 */
@BindingAdapter("topBarIconColor")
fun SQRTopBar.setTopBarIconColor(@ColorInt color: Int) {
    binding.fourthIcon.tintSrcIn(color)
    binding.fifthIcon.tintSrcIn(color)
}
