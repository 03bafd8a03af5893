/*
 * Adapts a lambda that takes the in-progress step holder to an untyped kiel holder function; a
 * holder of another type throws ClassCastException.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepInProgressCallback(
    private val block: (holder: MissionSolidaryView.ItemMissionSolidaryStepInProgressViewHolder) -> Unit
) : (RecyclerViewHolder<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>) =
        block(holder as MissionSolidaryView.ItemMissionSolidaryStepInProgressViewHolder)
}
