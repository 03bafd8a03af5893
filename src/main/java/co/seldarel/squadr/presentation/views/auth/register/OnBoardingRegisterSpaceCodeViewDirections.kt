/*
 * Builds the action to the space code screen, which puts the code under the "space_code" key; with
 * no argument, actionToSpaceCode sends an empty string.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class OnBoardingRegisterSpaceCodeViewDirections {
    companion object {
        fun actionToSpaceCode(spaceCode: String = ""): NavDirections = NavToSpaceCode(spaceCode)
    }

    private data class NavToSpaceCode(val spaceCode: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_space_code
        override fun getArguments(): Bundle =
            Bundle().apply {
                putString("space_code", spaceCode)
            }
    }
}
