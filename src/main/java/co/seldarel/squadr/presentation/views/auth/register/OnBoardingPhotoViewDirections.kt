/*
 * Builds the navigation targets for leaving the photo step. Each private data class pairs a
 * nav-graph action id with an argument bundle, and the companion factory is the only public way to
 * get one.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class OnBoardingPhotoViewDirections {

    companion object {
        /**
         * The private class is returned as NavDirections, so callers can hand it to a nav
         * controller without seeing the class. isKick defaults to false.
         */
        fun createTeamSelectionDirections(isKick: Boolean = false): NavDirections =
            NavToOnBoardingTeamSelectionView(
                isKick = isKick
            )
    }

    private data class NavToOnBoardingProfileView(val photoUri: String) : NavDirections {
        override fun getActionId(): Int = R.id.navToOnBoardingProfileView
        override fun getArguments(): Bundle =
            Bundle().apply {
                putString("photo_uri", photoUri)
            }
    }

    private data class NavToOnBoardingTeamSelectionView(val isKick: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.navToOnBoardingTeamSelectionView
        override fun getArguments(): Bundle =
            Bundle().apply {

                putBoolean("is_kick", isKick)
            }
    }
}
