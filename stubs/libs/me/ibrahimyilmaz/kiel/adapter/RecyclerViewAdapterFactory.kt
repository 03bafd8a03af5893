// Stand-in for Kiel (me.ibrahimyilmaz:kiel), which no registry serves: builds the ListAdapter
// that AdapterBuilder describes. View types are layout ids; each item's layout, holder and binder
// are found by the item's class.
package me.ibrahimyilmaz.kiel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.ibrahimyilmaz.kiel.core.AdapterBuilder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class RecyclerViewAdapterFactory {
    fun <T : Any> create(builder: AdapterBuilder<T>): ListAdapter<T, RecyclerViewHolder<T>> = Adapter(builder)

    private class Adapter<T : Any>(private val builder: AdapterBuilder<T>) :
        ListAdapter<T, RecyclerViewHolder<T>>(builder.itemCallback) {

        override fun getItemViewType(position: Int): Int {
            val type = getItem(position).javaClass
            return builder.lookup(builder.layouts, type)
                ?: throw IllegalStateException("No layout registered for ${type.name}")
        }

        @Suppress("UNCHECKED_CAST")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<T> {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            val factory = builder.factories[viewType]
                ?: throw IllegalStateException("No view holder registered for layout $viewType")
            return factory.a(view) as RecyclerViewHolder<T>
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder<T>, position: Int) {
            val item = getItem(position)
            builder.lookup(builder.binders, item.javaClass)?.invoke(holder, position, item)
        }
    }
}
