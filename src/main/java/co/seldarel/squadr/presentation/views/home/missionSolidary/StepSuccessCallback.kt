/*
 * Adapts a lambda that takes the success step holder to an untyped kiel holder function; a holder
 * of another type throws ClassCastException.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class StepSuccessCallback(
    private val block: (holder: MissionSolidaryView.ItemMissionSolidaryStepSuccessViewHolder) -> Unit
) : (RecyclerViewHolder<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: RecyclerViewHolder<*>) =
        block(holder as MissionSolidaryView.ItemMissionSolidaryStepSuccessViewHolder)
}
