/*
 * Parses the required "mode_id" string from a navigation Bundle. Unlike the history flag, it has
 * no default, so a missing or null value throws IllegalArgumentException instead of yielding a
 * ModeSportViewArgs.
 */
package co.seldarel.squadr.presentation.views.home.modes

import android.os.Bundle
import androidx.navigation.NavArgs

data class ModeSportViewArgs (
    val modeId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModeSportViewArgs {
            bundle.classLoader = ModeSportViewArgs::class.java.classLoader
            // The containsKey check separates an absent key from a key stored as null, so each
            // case gets its own error message.
            if (!bundle.containsKey("mode_id")) {
                throw IllegalArgumentException("Required argument \"mode_id\" is missing and does not have an android:defaultValue")
            }
            val modeId = bundle.getString("mode_id")
                ?: throw IllegalArgumentException("Argument \"mode_id\" is marked as non-null but was passed a null value.")
            return ModeSportViewArgs(
                modeId = modeId
            )
        }
    }
}
