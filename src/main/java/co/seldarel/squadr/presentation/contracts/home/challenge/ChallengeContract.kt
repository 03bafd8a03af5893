/*
 * Defines a challenge screen's closed sets of events, state and effects, each nested type
 * implementing the base UiEvent, UiState or UiEffect marker.
 */
package co.seldarel.squadr.presentation.contracts.home.challenge

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.challenge.ChallengePresentationEntity

class ChallengeContract {

    sealed class Event : UiEvent {
        object TrackView: Event()
        object GetChallenge : Event()
    }

    data class State(
        val challengeState: ChallengeState,
    ) : UiState

    /**
     * Has no error case: failures travel only as Effect.ShowError, so the state is Idle, Loading
     * or Success with one challenge.
     */
    sealed class ChallengeState {
        object Idle : ChallengeState()
        object Loading : ChallengeState()
        data class Success(val challenge: ChallengePresentationEntity) : ChallengeState()
    }

    sealed class Effect : UiEffect {
        data class ShowError(val error: SQDError) : Effect()
    }
}
