/*
 * Searches teams or users, as the type field says, and exposes the results as LiveData,
 * implementing ISearchStateViewModel so the shared search screen can read it. Each search cancels
 * the previous one, so only the latest query posts results. Teams are fetched whole from
 * TeamUseCase and filtered here by name, while users are searched through UserUseCase with the
 * trimmed text. Clicking a team emits a navigation event to the team screen.
 */
package co.seldarel.squadr.presentation.viewmodelstate.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SearchType
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.NavGraphDirections
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity
import co.seldarel.squadr.presentation.entities.user.UserSearchPresentationEntity
import co.seldarel.squadr.presentation.mappers.team.mapTeamSearchListToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The main app's search: teams of the space by name, or users, by the type the screen was opened
 * with. A team opens its team screen.
 */
class SearchStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val teamUseCase: TeamUseCase,
    private val userUseCase: UserUseCase,
    private val preferences: SQRPreferences,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel(), ISearchStateViewModel {

    /**
     * Set before the first search or trackSearchView call; both read it on each call, and it
     * defaults to team search.
     */
    var type: SearchType = SearchType.TEAM

    private val teamList = MutableLiveData<List<TeamSearchPresentationEntity>>()
    private val userList = MutableLiveData<List<UserSearchPresentationEntity>>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    override val teams: LiveData<List<TeamSearchPresentationEntity>> = teamList
    val users: LiveData<List<UserSearchPresentationEntity>> = userList
    override val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    private var searchJob: Job? = null

    override fun search(text: String) {
        // Cancelling first keeps a slow earlier query from posting its results after a newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            when (type) {
                // Case-insensitive substring match on the trimmed text: " ru " keeps "Rugby Club",
                // and blank text keeps every team, since any name contains the empty string.
                SearchType.TEAM -> teamUseCase.teams().collectFlow(
                    {},
                    { found -> teamList.postValue(found.filter { it.name.contains(text.trim(), ignoreCase = true) }.mapTeamSearchListToPresentation(preferences)) },
                    ::handleError
                )
                SearchType.USER -> userUseCase.searchUsers(text.trim(), null, null).collectFlow(
                    {},
                    { found -> userList.postValue(found.map { UserSearchPresentationEntity(it.name, it.avatarUrl) }) },
                    ::handleError
                )
            }
        }
    }

    override fun onTeamClicked(team: TeamSearchPresentationEntity) {
        // Uses setValue, not postValue, so this must run on the main thread, as a click handler
        // does.
        navigationEvent.value = NavigationWithAnimation(NavGraphDirections.actionGlobalTeamView(team.id, false))
    }

    override fun trackSearchView() {
        // Any type other than TEAM is tracked as the user search view.
        analyticsUseCase.trackView(screen = if (type == SearchType.TEAM) SQDAnalyticsView.SEARCH_TEAM else SQDAnalyticsView.SEARCH_USER)
    }
}
