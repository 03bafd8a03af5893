package co.seldarel.squadr.presentation.viewmodelstate.search

import androidx.lifecycle.LiveData
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * What the search screen and its rows read from either search view model: the main app's or the
 * onboarding's.
 */
interface ISearchStateViewModel {
    val resourcesManager: ResourcesManager
    val teams: LiveData<List<TeamSearchPresentationEntity>>
    val navigation: LiveData<NavigationWithAnimation>

    fun search(text: String)

    fun onTeamClicked(team: TeamSearchPresentationEntity)

    fun trackSearchView()
}
