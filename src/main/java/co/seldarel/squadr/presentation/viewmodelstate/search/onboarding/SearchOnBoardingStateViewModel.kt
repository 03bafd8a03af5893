/*
 * Onboarding's team search behind ISearchStateViewModel. On every search it reloads all teams from
 * TeamUseCase, keeps those whose name contains the trimmed text, ignoring case, and posts them;
 * users are not searched here. Picking a team navigates within the search graph to the onboarding
 * team details.
 */
package co.seldarel.squadr.presentation.viewmodelstate.search.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity
import co.seldarel.squadr.presentation.mappers.team.mapTeamSearchListToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel
import co.seldarel.squadr.presentation.views.search.SearchViewDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Team search while onboarding: the space's teams whose name holds the text; a team opens its
 * details, where the user joins it.
 */
class SearchOnBoardingStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val teamUseCase: TeamUseCase,
    private val preferences: SQRPreferences
) : BaseViewModel(), ISearchStateViewModel {

    private val teamList = MutableLiveData<List<TeamSearchPresentationEntity>>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    override val teams: LiveData<List<TeamSearchPresentationEntity>> = teamList
    override val navigation: LiveData<NavigationWithAnimation> = navigationEvent
    private var searchJob: Job? = null

    override fun search(text: String) {
        // Replacing the job drops the previous search, so fast typing leaves only the latest
        // text's result.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Blank text keeps every team, since any name contains the empty string.
            teamUseCase.teams().collectFlow(
                {},
                { found -> teamList.postValue(found.filter { it.name.contains(text.trim(), ignoreCase = true) }.mapTeamSearchListToPresentation(preferences)) },
                ::handleError
            )
        }
    }

    override fun onTeamClicked(team: TeamSearchPresentationEntity) {
        // Set on the main thread; the route leads to the onboarding details, not the global team
        // screen.
        navigationEvent.value = NavigationWithAnimation(SearchViewDirections.navToOnBoardingTeamDetailsView(team.id))
    }

    /**
     * No view is tracked during onboarding, unlike the main search.
     */
    override fun trackSearchView() = Unit
}
