/*
 * Reads the is_kick flag from a navigation bundle; a missing key gives false, so a screen opened
 * without it hides the kick notice.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.selection

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnBoardingTeamSelectionViewArgs(
    val isKick: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingTeamSelectionViewArgs {
            bundle.setClassLoader(OnBoardingTeamSelectionViewArgs::class.java.classLoader)
            return OnBoardingTeamSelectionViewArgs(bundle.getBoolean("is_kick", false))
        }
    }
}
