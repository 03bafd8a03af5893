// Stand-in for CircularProgressIndicator (com.github.antonKozyriatskyi:CircularProgressIndicator),
// which no registry serves: a view that draws the progress as a ring in the progress colour, with a
// dot at its end.
package antonkozyriatskyi.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws an arc from the top sweeping 360·current/max degrees, clamped (25 of 100 gives 90); unlike
 * the library, no dot or text is drawn.
 */
class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f; color = Color.BLUE }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private var current = 0.0
    private var max = 100.0

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setDotColor(color: Int) {
        dotPaint.color = color
        invalidate()
    }

    fun setProgress(current: Double, max: Double) {
        this.current = current
        this.max = max
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val sweep = if (max > 0) (360 * current / max).toFloat().coerceIn(0f, 360f) else 0f
        val inset = progressPaint.strokeWidth
        canvas.drawArc(RectF(inset, inset, width - inset, height - inset), -90f, sweep, false, progressPaint)
    }
}
