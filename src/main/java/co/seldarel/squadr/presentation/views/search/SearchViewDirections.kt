/*
 * Builds the action from search to the onboarding team details, passing the team id under
 * "team_id" for the destination to read.
 */
package co.seldarel.squadr.presentation.views.search

import android.os.Bundle
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class SearchViewDirections private constructor() {
    companion object {
        fun navToOnBoardingTeamDetailsView(teamId: String): NavDirections = NavToOnBoardingTeamDetailsView(teamId)
    }

    private data class NavToOnBoardingTeamDetailsView(val teamId: String) : NavDirections {
        override fun getActionId(): Int = R.id.navToOnBoardingTeamDetailsView
        override fun getArguments(): Bundle = Bundle().apply { putString("team_id", teamId) }
    }
}
