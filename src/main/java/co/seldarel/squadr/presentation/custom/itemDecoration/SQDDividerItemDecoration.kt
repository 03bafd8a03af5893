/*
 * An item decoration that sets each list row's offsets, with separate values for the first and
 * last adapter positions on every side. All values default to zero.
 */
package co.seldarel.squadr.presentation.custom.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SQDDividerItemDecoration(
    private val topSpacing: Int = 0,
    private val firstTopSpacing: Int = 0,
    private val bottomSpacing: Int = 0,
    private val lastBottomSpacing: Int = 0,
    private val leftSpacing: Int = 0,
    private val firstLeftSpacing: Int = 0,
    private val lastLeftSpacing: Int = 0,
    private val rightSpacing: Int = 0,
    private val firstRightSpacing: Int = 0,
    private val lastRightSpacing: Int = 0
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        // With no adapter attached, outRect is left as it is.
        parent.adapter?.let {
            outRect.apply {
                // The position comes from the adapter, so "first" and "last" follow data order,
                // not what is on screen.
                if (parent.getChildAdapterPosition(view) == 0) {
                    top = firstTopSpacing
                } else {
                    top = topSpacing
                }
                if (parent.getChildAdapterPosition(view) == it.itemCount - 1) {
                    bottom = lastBottomSpacing
                } else {
                    bottom = bottomSpacing
                }
                // When one item is both first and last, the 0 branch wins. A single item therefore
                // gets firstTopSpacing, lastBottomSpacing, firstLeftSpacing and firstRightSpacing.
                left = when (parent.getChildAdapterPosition(view)) {
                    0 -> firstLeftSpacing
                    it.itemCount - 1 -> lastLeftSpacing
                    else -> leftSpacing
                }
                right = when (parent.getChildAdapterPosition(view)) {
                    0 -> firstRightSpacing
                    it.itemCount - 1 -> lastRightSpacing
                    else -> rightSpacing
                }
            }
        }
    }
}
