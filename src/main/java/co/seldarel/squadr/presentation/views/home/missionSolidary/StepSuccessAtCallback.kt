/*
 * Adapts a typed lambda to kiel's untyped (holder, position, item) function for successful steps,
 * casting to the success holder and MissionSuccess.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepSuccessAtCallback(
    private val block: (
        holder: MissionSolidaryView.ItemMissionSolidaryStepSuccessViewHolder,
        position: Int,
        item: MissionSolidaryAdapterState.MissionSuccess
    ) -> Unit
) : (RecyclerViewHolder<*>, Int, Any) -> Unit {
    /**
     * A holder or item of any other type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>, position: Int, item: Any) =
        block(
            holder as MissionSolidaryView.ItemMissionSolidaryStepSuccessViewHolder,
            position,
            item as MissionSolidaryAdapterState.MissionSuccess
        )
}
