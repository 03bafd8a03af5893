/*
 * Wraps an item view in an in-progress step holder, which is an inner class and so needs the
 * owning MissionSolidaryView instance.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.view.View

private class StepInProgressViewHolderFactory(
    private val view: MissionSolidaryView
) : (View) -> MissionSolidaryView.ItemMissionSolidaryStepInProgressViewHolder {
    override fun invoke(it: View) = view.ItemMissionSolidaryStepInProgressViewHolder(it)
}
