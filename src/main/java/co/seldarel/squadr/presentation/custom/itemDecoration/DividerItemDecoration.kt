/*
 * getItemOffsets and onDraw apply the same test, adapter position below itemCount - 1, so space is
 * reserved for exactly the items that get a divider. The drawable is positioned again for each
 * child and drawn in onDraw, before the rows, into the space the offsets left.
 */
package co.seldarel.squadr.presentation.custom.itemDecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider under every item but the last, inset by the left and right paddings, with
 * the top and bottom paddings as space above and below it.
 */
class DividerItemDecoration(
    private val divider: Drawable,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingBottom: Int = 0
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        parent.adapter?.let {
            // With 4 items, positions 0 to 2 get the space and position 3 gets none. Without an
            // adapter, no space is added.
            if (parent.getChildAdapterPosition(view) < it.itemCount - 1) {
                outRect.bottom = paddingTop + divider.intrinsicHeight + paddingBottom
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) < itemCount - 1) {
                // Example: a child bottom of 200, paddingTop 4 and intrinsic height 2 give bounds
                // from 204 to 206.
                val top = child.bottom + paddingTop
                divider.setBounds(
                    parent.paddingLeft + paddingLeft,
                    top,
                    parent.width - parent.paddingRight - paddingRight,
                    top + divider.intrinsicHeight
                )
                divider.draw(canvas)
            }
        }
    }
}
