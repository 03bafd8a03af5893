/*
 * Adapts a typed lambda to kiel's untyped (holder, position, item) function, casting the holder
 * and item to the mission item types before calling block.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryPresentationEntity

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class ItemAtCallback(
    private val block: (
        holder: MissionSolidaryView.ItemMissionSolidaryViewHolder,
        position: Int,
        item: MissionSolidaryPresentationEntity
    ) -> Unit
) : (RecyclerViewHolder<*>, Int, Any) -> Unit {
    /**
     * A holder or item of another type throws ClassCastException instead of reaching block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>, position: Int, item: Any) =
        block(
            holder as MissionSolidaryView.ItemMissionSolidaryViewHolder,
            position,
            item as MissionSolidaryPresentationEntity
        )
}
