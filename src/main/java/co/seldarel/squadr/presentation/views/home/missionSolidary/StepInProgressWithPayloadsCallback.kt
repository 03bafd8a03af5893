/*
 * Adapts a typed lambda to kiel's untyped four-argument function for in-progress steps, casting
 * the holder and item and passing position and payloads through unchanged.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepInProgressWithPayloadsCallback(
    private val block: (
        holder: MissionSolidaryView.ItemMissionSolidaryStepInProgressViewHolder,
        position: Int,
        item: MissionSolidaryAdapterState.MissionInProgress,
        payloads: List<*>
    ) -> Unit
) : (RecyclerViewHolder<*>, Int, Any, List<*>) -> Unit {
    /**
     * Payloads are not cast; a holder or item of the wrong type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>, position: Int, item: Any, payloads: List<*>) =
        block(
            holder as MissionSolidaryView.ItemMissionSolidaryStepInProgressViewHolder,
            position,
            item as MissionSolidaryAdapterState.MissionInProgress,
            payloads
        )
}
