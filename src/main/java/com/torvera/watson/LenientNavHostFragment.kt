/*
 * A NavHostFragment that tolerates one specific IllegalStateException when its view is destroyed
 * and then clears an optional cache. newInstance stores the graph resource id in the arguments
 * bundle.
 */
package com.torvera.watson

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import java.util.HashMap

class LenientNavHostFragment : NavHostFragment() {
    private var cache: HashMap<Any, Any>? = null
    fun clearCache() {
        cache?.clear()
    }

    companion object {
        fun newInstance(graphResId: Int): NavHostFragment {
            val instance = LenientNavHostFragment()
            val b = Bundle()
            b.putInt("android-support-nav:fragment:graphId", graphResId)
            instance.arguments = b
            return instance
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
        }catch (e: IllegalStateException) {
            // Tolerate a view torn down without a NavController; rethrow anything else
            val message = e.message
            // A null message also reaches this branch and is tolerated, so only a non-null message
            // without that phrase is rethrown.
            if (message != null && !message.contains("does not have a NavController set")) {
                throw e
            }
        }
        // This runs whether or not an exception was tolerated. Because cache is null-checked,
        // clearing an unset cache does nothing.
        clearCache()
    }
}
