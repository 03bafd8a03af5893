/*
 * Reserves space and draws nothing, so what lies behind the list shows in the gap. Without an
 * adapter, no space is added.
 */
package co.seldarel.squadr.presentation.custom.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.utils.Utils

/**
 * 12 dp between the quiz cards of a horizontal list, none after the last.
 */
class HomeQuizDividerItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        parent.adapter?.let {
            // The gap goes on the right because the cards run horizontally. With 3 cards,
            // positions 0 and 1 get 12 dp.
            if (parent.getChildAdapterPosition(view) < it.itemCount - 1) {
                outRect.right = Utils.convertDpToPixel(view.context, 12f).toInt()
            }
        }
    }
}
