/*
 * Wraps an item view in a not-started step holder, created through the owning MissionSolidaryView
 * because the holder is an inner class.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.view.View

private class StepNotStartedViewHolderFactory(
    private val view: MissionSolidaryView
) : (View) -> MissionSolidaryView.ItemMissionSolidaryStepNotStartedViewHolder {
    override fun invoke(it: View) = view.ItemMissionSolidaryStepNotStartedViewHolder(it)
}
