/*
 * Adapts a typed lambda to kiel's untyped (holder, position, item) function for not-started steps,
 * casting to the not-started holder and MissionNotStarted.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepNotStartedAtCallback(
    private val block: (
        holder: MissionSolidaryView.ItemMissionSolidaryStepNotStartedViewHolder,
        position: Int,
        item: MissionSolidaryAdapterState.MissionNotStarted
    ) -> Unit
) : (RecyclerViewHolder<*>, Int, Any) -> Unit {
    /**
     * A holder or item of any other type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>, position: Int, item: Any) =
        block(
            holder as MissionSolidaryView.ItemMissionSolidaryStepNotStartedViewHolder,
            position,
            item as MissionSolidaryAdapterState.MissionNotStarted
        )
}
