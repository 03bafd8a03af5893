/*
 * Wraps an item view in a success step holder, created through the owning MissionSolidaryView
 * because the holder is an inner class.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.view.View

private class StepSuccessViewHolderFactory(
    private val view: MissionSolidaryView
) : (View) -> MissionSolidaryView.ItemMissionSolidaryStepSuccessViewHolder {
    override fun invoke(it: View) = view.ItemMissionSolidaryStepSuccessViewHolder(it)
}
