/*
 * Adapts a typed lambda to kiel's untyped four-argument function, casting the holder and item to
 * the mission item types and passing position and payloads through unchanged.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryPresentationEntity

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class ItemWithPayloadsCallback(
    private val block: (
        holder: MissionSolidaryView.ItemMissionSolidaryViewHolder,
        position: Int,
        item: MissionSolidaryPresentationEntity,
        payloads: List<*>
    ) -> Unit
) : (RecyclerViewHolder<*>, Int, Any, List<*>) -> Unit {
    /**
     * Payloads are not cast; a holder or item of the wrong type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>, position: Int, item: Any, payloads: List<*>) =
        block(
            holder as MissionSolidaryView.ItemMissionSolidaryViewHolder,
            position,
            item as MissionSolidaryPresentationEntity,
            payloads
        )
}
