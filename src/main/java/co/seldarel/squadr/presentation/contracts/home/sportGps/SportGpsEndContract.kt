/*
 * Defines the contract for the sport GPS end screen: it has no events, a single idle state, and
 * one effect that asks the view to request a rating review.
 */
package co.seldarel.squadr.presentation.contracts.home.sportGps

import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState

class SportGpsEndContract {

    sealed class Event : UiEvent

    data class State(val sportGpsEndState: SportGpsEndState): UiState
    sealed class SportGpsEndState {
        object Idle : SportGpsEndState()
    }

    sealed class Effect : UiEffect {
        object RequestRatingReview : Effect()
    }
}
