/*
 * Adapts a lambda that takes the mission item holder to an untyped kiel holder function; a holder
 * of another type throws ClassCastException.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class ItemCallback(
    private val block: (holder: MissionSolidaryView.ItemMissionSolidaryViewHolder) -> Unit
) : (RecyclerViewHolder<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>) =
        block(holder as MissionSolidaryView.ItemMissionSolidaryViewHolder)
}
