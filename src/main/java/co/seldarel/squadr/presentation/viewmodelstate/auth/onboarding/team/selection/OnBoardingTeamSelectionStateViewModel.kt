/*
 * Turns the user's choice on the team selection screen into a navigation event for the view to
 * perform. Joining leads to the search view set to team search. Creating leads to the team
 * creation view. Both use fade transitions through NavigationWithAnimation.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.selection

import androidx.lifecycle.LiveData
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SearchType
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.register.team.selection.OnBoardingTeamSelectionViewDirections

/**
 * A user without a team picks here between joining a team (through the team search) and creating
 * one.
 */
class OnBoardingTeamSelectionStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Kept private so only this view model can set it, and the view only observes.
     */
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    fun joinTeam() {
        // Set with value rather than postValue, so this and createTeam must be called on the main
        // thread.
        navigationEvent.value = NavigationWithAnimation(OnBoardingTeamSelectionViewDirections.navToSearchView(SearchType.TEAM))
    }

    fun createTeam() {
        navigationEvent.value = NavigationWithAnimation(OnBoardingTeamSelectionViewDirections.navToOnBoardingTeamCreationView())
    }

    fun trackTeamView() {
        // Each call records one view of the team selection screen.
        analyticsUseCase.trackView(screen = SQDAnalyticsView.ONBOARDING_TEAM)
    }
}
