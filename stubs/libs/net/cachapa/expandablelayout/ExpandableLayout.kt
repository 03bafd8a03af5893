// Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout), which no
// registry serves: a FrameLayout that starts collapsed, shows its content on expand() and is GONE
// after collapse(), without the library's height animation.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var isExpanded = false
        private set

    init {
        visibility = GONE
    }

    fun expand() {
        isExpanded = true
        visibility = VISIBLE
    }

    fun collapse() {
        isExpanded = false
        visibility = GONE
    }
}
