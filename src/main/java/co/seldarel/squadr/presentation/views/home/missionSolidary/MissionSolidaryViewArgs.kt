/*
 * Rebuilds the mission screen's history flag from a navigation Bundle, and falls back to false
 * when the "history" key is absent.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.os.Bundle
import androidx.navigation.NavArgs

data class MissionSolidaryViewArgs (
    val history: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MissionSolidaryViewArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents.
            bundle.classLoader = MissionSolidaryViewArgs::class.java.classLoader
            return MissionSolidaryViewArgs(
                history = if (bundle.containsKey("history")) bundle.getBoolean("history") else false
            )
        }
    }
}
