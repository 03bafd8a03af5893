// Stand-in for Kiel (me.ibrahimyilmaz:kiel), which no registry serves: makes the holder for an
// inflated item view. The method carries the short name `a` that the app's callers use.
package me.ibrahimyilmaz.kiel.core

import android.view.View

fun interface ViewHolderFactory {
    fun a(view: View): RecyclerViewHolder<*>
}
