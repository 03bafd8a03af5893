package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation

import co.seldarel.squadr.common.entities.SQDError

/**
 * States the team creation screen observes: the request's progress, its error and the way to the
 * main activity.
 */
sealed class OnBoardingTeamCreationState {
    object Loading : OnBoardingTeamCreationState()
    class Error(val error: SQDError) : OnBoardingTeamCreationState()
    object GoToMainActivity : OnBoardingTeamCreationState()
}
