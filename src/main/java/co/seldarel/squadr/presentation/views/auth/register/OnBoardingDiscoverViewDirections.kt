/*
 * The one navigation action out of the discover onboarding screen, to the photo step; it carries
 * no arguments.
 */
package co.seldarel.squadr.presentation.views.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class OnBoardingDiscoverViewDirections {
    companion object {
        fun actionOnBoardingViewToOnBoardingPhotoView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_on_boarding_view_to_on_boarding_photo_view)
    }
}
