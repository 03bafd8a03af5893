// Stand-in for Kiel (me.ibrahimyilmaz:kiel), which no registry serves: the base view holder that
// the app's holders extend, one per item type T.
package me.ibrahimyilmaz.kiel.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
