package co.seldarel.squadr.presentation.views.search

import android.os.Bundle
import androidx.navigation.NavArgs
import co.seldarel.squadr.common.entities.SearchType

/**
 * onboarding is true where the launch graph opens the search (it declares that default), false in
 * the main app.
 */
data class SearchViewArgs(
    val type: SearchType,
    val onboarding: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchViewArgs {
            bundle.setClassLoader(SearchViewArgs::class.java.classLoader)
            val type = bundle.getSerializable("type") as? SearchType
                ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            return SearchViewArgs(type, bundle.getBoolean("onboarding", false))
        }
    }
}
