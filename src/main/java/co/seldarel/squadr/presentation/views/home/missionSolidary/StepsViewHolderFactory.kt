/*
 * Implements kiel's ViewHolderFactory; each call forwards the view to block and returns the
 * resulting holder as is.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.view.View

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.ViewHolderFactory

class StepsViewHolderFactory(
    private val block: (view: View) -> RecyclerViewHolder<*>
) : ViewHolderFactory {
    override fun a(view: View): RecyclerViewHolder<*> = block(view)
}
