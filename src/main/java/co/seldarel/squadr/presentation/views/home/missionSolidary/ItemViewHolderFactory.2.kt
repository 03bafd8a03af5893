package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.view.View

private class ItemViewHolderFactory(
    private val view: MissionSolidaryView
) : (View) -> MissionSolidaryView.ItemMissionSolidaryViewHolder {
    /**
     * Generic item holders are inner classes of the view, hence the captured view.
     */
    override fun invoke(it: View) = view.ItemMissionSolidaryViewHolder(it)
}
