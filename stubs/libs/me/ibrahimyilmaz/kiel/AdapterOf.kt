// Stand-in for Kiel (me.ibrahimyilmaz:kiel), which no registry serves: the adapterOf builder
// function, built on AdapterBuilder and RecyclerViewAdapterFactory.
package me.ibrahimyilmaz.kiel

import androidx.recyclerview.widget.ListAdapter
import me.ibrahimyilmaz.kiel.adapter.RecyclerViewAdapterFactory
import me.ibrahimyilmaz.kiel.core.AdapterBuilder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

/** Builds a ListAdapter from the items, layouts, holders and diff rules that [block] registers. */
inline fun <T : Any> adapterOf(block: AdapterBuilder<T>.() -> Unit): ListAdapter<T, RecyclerViewHolder<T>> =
    AdapterBuilder<T>().apply(block).a(RecyclerViewAdapterFactory())
