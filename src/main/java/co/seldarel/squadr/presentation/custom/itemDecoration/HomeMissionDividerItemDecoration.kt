/*
 * Only reserves space and draws nothing, so whatever lies behind the list shows in the gap.
 * Without an adapter, no space is added.
 */
package co.seldarel.squadr.presentation.custom.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.utils.Utils

/**
 * 8 dp between the missions of a vertical list, none after the last.
 */
class HomeMissionDividerItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        parent.adapter?.let {
            // With 3 missions, positions 0 and 1 get 8 dp below them.
            if (parent.getChildAdapterPosition(view) < it.itemCount - 1) {
                outRect.bottom = Utils.convertDpToPixel(view.context, 8f).toInt()
            }
        }
    }
}
