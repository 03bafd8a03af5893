/*
 * Draws a line at the bottom of the content area, just above the bottom padding, after the usual
 * text drawing. The underlineColor property and onDraw share linePaint, which holds the only copy
 * of the colour.
 */
package co.seldarel.squadr.presentation.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.seldarel.squadr.presentation.utils.Utils

/**
 * A text with a 1 dp line under it, in underlineColor (the text colour until one is set).
 */
class UnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val linePaint = Paint().apply {
        strokeWidth = Utils.convertDpToPixel(context, 1f)
        color = currentTextColor
    }

    var underlineColor: Int
        get() = linePaint.color
        set(value) {
            linePaint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With height 100 px, paddingBottom 10 and a 2 px stroke, y = 89, so the line spans 88 to
        // 90.
        val y = height - paddingBottom - linePaint.strokeWidth / 2
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, linePaint)
    }
}
