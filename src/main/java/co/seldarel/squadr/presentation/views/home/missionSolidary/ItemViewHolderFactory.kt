package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.view.View

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.ViewHolderFactory

/**
 * Adapts a lambda to ViewHolderFactory; a returns block's holder per view. Built from the view, it
 * makes the view's generic item holders, which are inner classes of the view.
 */
class ItemViewHolderFactory(
    private val block: (view: View) -> RecyclerViewHolder<*>
) : ViewHolderFactory {
    constructor(view: MissionSolidaryView) : this({ view.ItemMissionSolidaryViewHolder(it) })

    override fun a(view: View): RecyclerViewHolder<*> = block(view)
}
