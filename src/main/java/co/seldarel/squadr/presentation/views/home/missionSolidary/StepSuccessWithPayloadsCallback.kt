/*
 * Adapts a typed lambda to kiel's untyped four-argument function for successful steps, casting the
 * holder and item and passing position and payloads through unchanged.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepSuccessWithPayloadsCallback(
    private val block: (
        holder: MissionSolidaryView.ItemMissionSolidaryStepSuccessViewHolder,
        position: Int,
        item: MissionSolidaryAdapterState.MissionSuccess,
        payloads: List<*>
    ) -> Unit
) : (RecyclerViewHolder<*>, Int, Any, List<*>) -> Unit {
    /**
     * Payloads are not cast; a holder or item of the wrong type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>, position: Int, item: Any, payloads: List<*>) =
        block(
            holder as MissionSolidaryView.ItemMissionSolidaryStepSuccessViewHolder,
            position,
            item as MissionSolidaryAdapterState.MissionSuccess,
            payloads
        )
}
