/*
 * getItemOffsets reserves a 1 dp gap under each row, the last included. onDraw runs before the
 * rows themselves are drawn and paints a line in that gap for each attached child.
 */
package co.seldarel.squadr.presentation.custom.itemDecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.utils.Utils

/**
 * A 1 dp light grey line between the conversations, inset 16 dp on both sides.
 */
class ChatDividerItemDecoration: RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.LTGRAY }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        outRect.bottom = Utils.convertDpToPixel(view.context, 1f).toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val inset = Utils.convertDpToPixel(parent.context, 16f)
        // Set on each draw from the list's context, so the line matches the 1 dp gap.
        paint.strokeWidth = Utils.convertDpToPixel(parent.context, 1f)
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // Half the stroke below the child's bottom centres the line in the gap. With a 3 px
            // stroke, y = bottom + 1.5.
            val y = child.bottom + paint.strokeWidth / 2
            canvas.drawLine(parent.paddingLeft + inset, y, parent.width - parent.paddingRight - inset, y, paint)
        }
    }
}
