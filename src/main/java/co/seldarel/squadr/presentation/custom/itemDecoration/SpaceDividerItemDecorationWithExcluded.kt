/*
 * An item decoration that adds fixed spacing around list items, with flags that drop it at the
 * outer edges or on either side.
 */
package co.seldarel.squadr.presentation.custom.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceDividerItemDecorationWithExcluded(
    private val spacing: Int,
    private val topExcluded: Boolean = false,
    private val bottomExcluded: Boolean = false,
    private val leftExcluded: Boolean = true,
    private val rightExcluded: Boolean = true
): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        parent.adapter?.let {
            outRect.apply {
                // Only the first item gets a top offset, so the gap between items is just the
                // bottom spacing. For example, spacing 8 with the defaults gives row 0 top 8 and
                // bottom 8, and later rows top 0 and bottom 8.
                top = if (parent.getChildAdapterPosition(view) == 0 && !topExcluded) spacing else 0
                bottom = if (parent.getChildAdapterPosition(view) == it.itemCount - 1 && bottomExcluded) 0 else spacing
                left = if (leftExcluded) 0 else spacing
                right = if (!rightExcluded) spacing else 0
            }
        }
    }
}
