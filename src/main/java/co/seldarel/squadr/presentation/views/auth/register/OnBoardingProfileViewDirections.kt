/*
 * Three argument-free navigation actions out of the profile onboarding screen: to the profile, to
 * beta, or to the default destination. The caller decides which one to use.
 */
package co.seldarel.squadr.presentation.views.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class OnBoardingProfileViewDirections {
    companion object {
        fun profileDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_profile_to_profile)

        fun betaDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_profile_to_beta)

        fun defaultDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboarding_profile_to_default)
    }
}
