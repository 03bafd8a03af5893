package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.team.TeamDomainEntity

/**
 * States the team details screen observes: the team loaded, a request running, its error and the
 * way to the main activity once the user has joined.
 */
sealed class OnBoardingTeamDetailsState {
    object Loading : OnBoardingTeamDetailsState()
    class TeamLoaded(val team: TeamDomainEntity) : OnBoardingTeamDetailsState()
    class Error(val error: SQDError) : OnBoardingTeamDetailsState()
    object GoToMainActivity : OnBoardingTeamDetailsState()
}
