/*
 * Rebuilds the tutorials screen's navigation arguments from a Bundle: "help_id" is required and
 * must be non-null, while "hideNavBar" falls back to false when absent.
 */
package co.seldarel.squadr.presentation.views.tutorials

import android.os.Bundle
import androidx.navigation.NavArgs

data class TutorialsViewArgs(
    val helpId: String,
    val hideNavBar: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialsViewArgs {
            // The class loader is set before any read, so the Bundle can unparcel its contents
            // with this class's loader.
            bundle.setClassLoader(TutorialsViewArgs::class.java.classLoader)
            val __helpId : String?
            if (bundle.containsKey("help_id")) {
                __helpId = bundle.getString("help_id")
                if (__helpId == null) {
                    throw IllegalArgumentException("Argument \"help_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"help_id\" is missing and does not have an android:defaultValue")
            }
            val __hideNavBar : Boolean
            if (bundle.containsKey("hideNavBar")) {
                __hideNavBar = bundle.getBoolean("hideNavBar")
            } else {
                // Matches the constructor default, so a missing key and an omitted argument give
                // the same result.
                __hideNavBar = false
            }
            return TutorialsViewArgs(__helpId, __hideNavBar)
        }
    }

}
