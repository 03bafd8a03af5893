/*
 * Builds the NavDirections used from the launch screen: two actions without arguments, and one
 * that carries a space code to the onboarding profile screen.
 */
package co.seldarel.squadr.presentation.views.auth

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class LaunchViewDirections {
    companion object {
        fun actionHome(): NavDirections = ActionOnlyNavDirections(R.id.action_home)

        /** space code is assigned default empty */
        fun toOnBoardingProfile(spaceCode: String = ""): NavDirections = NavToOnBoardingProfileView(spaceCode)

        fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.action_next)
    }

    /**
     * As a data class, two of these directions with the same space code compare equal.
     */
    private data class NavToOnBoardingProfileView(
        private val spaceCode: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_on_boarding_profile

        /**
         * Builds a new Bundle on each call and stores the space code under "space_code", the key
         * the destination must read.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("space_code", this.spaceCode)
            return result
        }
    }
}
