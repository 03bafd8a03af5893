/*
 * Declares the event, state and effect types for the main view model. One event requests badges,
 * effects either deliver badges or ask for a rating review, and the state holds only an idle
 * marker.
 */
package co.seldarel.squadr.presentation.contracts

import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.home.BadgesPresentationEntity

class MainContract {

    sealed class Event : UiEvent {
        object GetBadges : Event()
    }

    data class State(
        val mainState: MainState
    ) : UiState

    sealed class Effect : UiEffect {
        data class SetBadges(
            val badges: BadgesPresentationEntity
        ) : Effect()

        object RequestRatingReview : Effect()
    }

    sealed class MainState {
        object Idle : MainState()
    }
}
