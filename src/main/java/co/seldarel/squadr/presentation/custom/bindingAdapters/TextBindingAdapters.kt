/*
 * Data binding adapters for typeface, text size and text appearance. When a font resource cannot
 * be loaded, the font adapters keep the current typeface and print the stack trace.
 */
package co.seldarel.squadr.presentation.custom.bindingAdapters

import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import co.seldarel.squadr.presentation.utils.Utils

import com.google.android.material.button.MaterialButton

@BindingAdapter("fontName")
public fun TextView.setTextFont(
	@FontRes font: Int,
) {
	try {
		typeface = ResourcesCompat.getFont(context, font)
	} catch (e: Exception) {
		e.printStackTrace()
	}
}

/**
 * MaterialButton gets its own adapter for the same fontName attribute.
 */
@BindingAdapter("fontName")
public fun MaterialButton.setButtonFont(
	@FontRes font: Int,
) {
	try {
		typeface = ResourcesCompat.getFont(context, font)
	} catch (e: Exception) {
		e.printStackTrace()
	}
}

/**
 * The size is in sp, as the white label gives it.
 */
@BindingAdapter("fontSize")
public fun TextView.setFontSize(size: Int) {
	// The Int is widened, so a fontSize of 14 becomes 14f sp.
	setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

@BindingAdapter("textStyle")
public fun TextView.setTextStyle(@StyleRes style: Int) {
	Utils.applyTextAppearance(this, style)
}
