/*
 * Adapts a lambda that takes the not-started step holder to an untyped kiel holder function; a
 * holder of another type throws ClassCastException.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepNotStartedCallback(
    private val block: (holder: MissionSolidaryView.ItemMissionSolidaryStepNotStartedViewHolder) -> Unit
) : (RecyclerViewHolder<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>) =
        block(holder as MissionSolidaryView.ItemMissionSolidaryStepNotStartedViewHolder)
}
