/*
 * Adapts a typed lambda to kiel's untyped (holder, position, item) function for in-progress steps,
 * casting to the in-progress holder and MissionInProgress.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepInProgressAtCallback(
    private val block: (
        holder: MissionSolidaryView.ItemMissionSolidaryStepInProgressViewHolder,
        position: Int,
        item: MissionSolidaryAdapterState.MissionInProgress
    ) -> Unit
) : (RecyclerViewHolder<*>, Int, Any) -> Unit {
    /**
     * A holder or item of any other type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>, position: Int, item: Any) =
        block(
            holder as MissionSolidaryView.ItemMissionSolidaryStepInProgressViewHolder,
            position,
            item as MissionSolidaryAdapterState.MissionInProgress
        )
}
