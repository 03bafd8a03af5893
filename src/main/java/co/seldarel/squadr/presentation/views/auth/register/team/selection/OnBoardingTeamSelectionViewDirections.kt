/*
 * Builds the team selection screen's two actions. One goes to the search screen and puts the
 * SearchType as a serializable under "type". The other goes to team creation with no arguments.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.selection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.common.entities.SearchType
import co.seldarel.squadr.presentation.R

class OnBoardingTeamSelectionViewDirections private constructor() {
    companion object {
        fun navToSearchView(type: SearchType): NavDirections = NavToSearchView(type)

        fun navToOnBoardingTeamCreationView(): NavDirections =
            ActionOnlyNavDirections(R.id.navToOnBoardingTeamCreationView)
    }

    /**
     * As a data class, two search actions with the same type are equal.
     */
    private data class NavToSearchView(val type: SearchType) : NavDirections {
        override fun getActionId(): Int = R.id.navToSearchView
        override fun getArguments(): Bundle = Bundle().apply { putSerializable("type", type) }
    }
}
