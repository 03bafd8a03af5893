/*
 * Adapts a typed lambda to kiel's untyped four-argument function for not-started steps, casting
 * the holder and item and passing position and payloads through unchanged.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepNotStartedWithPayloadsCallback(
    private val block: (
        holder: MissionSolidaryView.ItemMissionSolidaryStepNotStartedViewHolder,
        position: Int,
        item: MissionSolidaryAdapterState.MissionNotStarted,
        payloads: List<*>
    ) -> Unit
) : (RecyclerViewHolder<*>, Int, Any, List<*>) -> Unit {
    /**
     * Payloads are not cast; a holder or item of the wrong type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>, position: Int, item: Any, payloads: List<*>) =
        block(
            holder as MissionSolidaryView.ItemMissionSolidaryStepNotStartedViewHolder,
            position,
            item as MissionSolidaryAdapterState.MissionNotStarted,
            payloads
        )
}
