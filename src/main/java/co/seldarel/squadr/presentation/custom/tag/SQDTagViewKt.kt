/*
 * Extension functions that fill an SQDTagView's bound layout: the title text, one tinted icon, up
 * to three icons loaded from URLs, and the theme. Each one does nothing when the view's binding is
 * null.
 */
@file:JvmName("SQDTagViewKt")

package co.seldarel.squadr.presentation.custom.tag

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.show

fun SQDTagView.setTitle(title: String?) {
    title?.let {
        // A null title leaves the current text as it is.
        binding?.setText(it)
    }
}

fun SQDTagView.setIconDrawable(imageResId: Drawable) {
    binding?.fourthIcon?.show()
    binding?.fourthIcon?.setImageDrawable(imageResId)
}

fun SQDTagView.setIconTint(@ColorInt tintColor: Int) {
    // A tint of 0 is skipped, so any earlier color filter stays in place.
    if (tintColor != 0) {
        binding?.fourthIcon?.setColorFilter(
            tintColor, PorterDuff.Mode.SRC_ATOP
        )
    }
}

/**
 * Only the first three URLs are loaded, into firstIcon, secondIcon and thirdIcon; later indices
 * match no branch, and icons with no URL keep their previous state.
 */
fun SQDTagView.setIconUrls(iconsUrls: List<String>) {
    if (iconsUrls.isNotEmpty()) {
        binding?.run {
            for (index in iconsUrls.indices) {
                when (index) {
                    0 -> {
                        firstIcon.loadImageUrl(iconsUrls[index])
                        firstIcon.show()
                    }
                    1 -> {
                        secondIcon.loadImageUrl(iconsUrls[index])
                        secondIcon.show()
                    }
                    2 -> {
                        thirdIcon.loadImageUrl(iconsUrls[index])
                        thirdIcon.show()
                    }
                }
            }
        }
    }
}

fun SQDTagView.setTagTheme(theme: SQDTagTheme) {
    // Same as calling applyTheme directly.
    applyTheme(theme)
}
