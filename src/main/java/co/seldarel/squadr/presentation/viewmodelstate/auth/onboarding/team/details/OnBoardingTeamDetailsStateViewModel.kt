/*
 * Loads one team and joins it, reporting progress to the view through a single LiveData of
 * OnBoardingTeamDetailsState. loadTeam and joinTeam each collect a use-case flow in viewModelScope
 * and share postError. The view sees Loading, then TeamLoaded or GoToMainActivity, or else an
 * Error. The coroutines end when the view model is cleared.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

/**
 * Shows one team to a user without a team and joins it, with the team's password when it is
 * private.
 */
class OnBoardingTeamDetailsStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val teamUseCase: TeamUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Updates arrive by postValue, so if several are posted before the main thread runs, observers
     * see only the last one.
     */
    private val state = MutableLiveData<OnBoardingTeamDetailsState>()
    val stateData: LiveData<OnBoardingTeamDetailsState> = state

    private fun postError(throwable: Throwable) {
        // An SQDException carries its own error; any other throwable becomes a default SQDError.
        state.postValue(OnBoardingTeamDetailsState.Error((throwable as? SQDException)?.error ?: SQDError()))
    }

    fun loadTeam(id: String) {
        viewModelScope.launch {
            // Handlers in order: loading, success, error, complete
            teamUseCase.getTeam(id).collectFlow(
                { state.postValue(OnBoardingTeamDetailsState.Loading) },
                { state.postValue(OnBoardingTeamDetailsState.TeamLoaded(it)) },
                ::postError,
                {}
            )
        }
    }

    fun joinTeam(id: String, password: String?) {
        // The event is tracked before the request starts, so it counts attempts, including joins
        // that fail.
        analyticsUseCase.trackEvent(event = SQDAnalyticsEvent.POST_JOIN_TEAM)
        viewModelScope.launch {
            // An empty password is sent as null, so an empty field is treated the same as no
            // password.
            teamUseCase.joinTeam(id, password?.takeIf { it.isNotEmpty() }).collectFlow(
                { state.postValue(OnBoardingTeamDetailsState.Loading) },
                { state.postValue(OnBoardingTeamDetailsState.GoToMainActivity) },
                ::postError,
                {}
            )
        }
    }

    fun trackDetailsView() {
        // Each call records one view of the details screen.
        analyticsUseCase.trackView(screen = SQDAnalyticsView.ONBOARDING_TEAM_DETAILS)
    }
}
