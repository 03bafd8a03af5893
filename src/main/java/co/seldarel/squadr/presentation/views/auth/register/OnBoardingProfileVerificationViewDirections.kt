/*
 * Supplies the only navigation target for leaving this step. It is a team selection action whose
 * bundle carries the kick flag under "is_kick", which is false unless the caller passes true.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class OnBoardingProfileVerificationViewDirections {

    companion object {
        fun createTeamSelectionDirections(isKick: Boolean = false):NavDirections =
            NavToOnBoardingTeamSelectionView(
                isKick = isKick
            )
    }

    private data class NavToOnBoardingTeamSelectionView(val isKick: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.navToOnBoardingTeamSelectionView
        override fun getArguments(): Bundle =
            android.os.Bundle().apply {

                putBoolean("is_kick", isKick)
            }
    }
}
