// Stand-in for Kiel (me.ibrahimyilmaz:kiel), which no registry serves. Collects, per item class,
// a layout, a holder factory (by layout) and a binder, plus the diff rules. Besides register/diff
// it has the short-named members the app's callers use: f (holder factory for a layout), d (layout
// for an item class), e (binder for an item class) and a (build the adapter).
package me.ibrahimyilmaz.kiel.core

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.ibrahimyilmaz.kiel.adapter.RecyclerViewAdapterFactory

class AdapterBuilder<T : Any> {
    internal val layouts = LinkedHashMap<Class<*>, Int>()
    internal val factories = HashMap<Int, ViewHolderFactory>()
    internal val binders = LinkedHashMap<Class<*>, (RecyclerViewHolder<*>, Int, Any) -> Unit>()

    /** Items are the same when equal unless [diff] says otherwise. */
    internal var itemCallback: DiffUtil.ItemCallback<T> = callback({ old, new -> old == new }, { old, new -> old == new })

    /** Registers items of class M: shown with [layoutResource] in a holder from [viewHolder]. */
    inline fun <reified M : T, VH : RecyclerViewHolder<M>> register(
        @LayoutRes layoutResource: Int,
        noinline viewHolder: (View) -> VH,
        noinline onBindViewHolder: ((VH, Int, M) -> Unit)? = null,
    ) {
        f(layoutResource, ViewHolderFactory { view -> viewHolder(view) })
        d(M::class.java, layoutResource)
        if (onBindViewHolder != null) e(M::class.java, onBindViewHolder)
    }

    fun diff(areItemsTheSame: (T, T) -> Boolean, areContentsTheSame: (T, T) -> Boolean) {
        itemCallback = callback(areItemsTheSame, areContentsTheSame)
    }

    /** Holders for views inflated from [layoutResource] come from [factory]. */
    fun f(@LayoutRes layoutResource: Int, factory: ViewHolderFactory) {
        factories[layoutResource] = factory
    }

    /** Same as above, with a factory that also gets the layout id. */
    fun f(@LayoutRes layoutResource: Int, factory: (View, Int) -> RecyclerViewHolder<*>) =
        f(layoutResource, ViewHolderFactory { view -> factory(view, layoutResource) })

    /** Items of [type] are shown with [layoutResource]. */
    fun d(type: Class<out T>, @LayoutRes layoutResource: Int) {
        layouts[type.kotlin.javaObjectType] = layoutResource
    }

    /** Items of [type] are bound to their holder by [binder] (holder, position, item). */
    @Suppress("UNCHECKED_CAST")
    fun <M : T, VH : RecyclerViewHolder<M>> e(type: Class<M>, binder: (VH, Int, M) -> Unit) {
        binders[type.kotlin.javaObjectType] = { holder, position, item -> binder(holder as VH, position, item as M) }
    }

    /** Builds the adapter. */
    fun a(factory: RecyclerViewAdapterFactory): ListAdapter<T, RecyclerViewHolder<T>> = factory.create(this)

    /** The entry for [type]: its own, else the first registered class it extends. */
    internal fun <V> lookup(map: Map<Class<*>, V>, type: Class<*>): V? =
        map[type] ?: map.entries.firstOrNull { it.key.isAssignableFrom(type) }?.value

    private fun callback(items: (T, T) -> Boolean, contents: (T, T) -> Boolean) =
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = items(oldItem, newItem)
            override fun areContentsTheSame(oldItem: T, newItem: T) = contents(oldItem, newItem)
        }
}
