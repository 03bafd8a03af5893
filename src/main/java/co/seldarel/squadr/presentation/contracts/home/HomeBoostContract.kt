/*
 * Defines the home boost screen's contract. Two Event objects ask for view tracking and for the
 * boost info. State wraps a HomeBoostState that is Idle, Loading or Success with a
 * HomeBoostPresentationEntity, and Effect values navigate or report an SQDError.
 */
package co.seldarel.squadr.presentation.contracts.home

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.home.HomeBoostPresentationEntity

class HomeBoostContract {
    sealed class Event : UiEvent {
        object TrackView : Event()
        object GetBoostInfo : Event()
    }

    data class State(val homeBoostState: HomeBoostState) : UiState

    sealed class HomeBoostState {
        object Idle : HomeBoostState()
        object Loading : HomeBoostState()
        data class Success(val homeBoost: HomeBoostPresentationEntity) : HomeBoostState()
    }

    sealed class Effect : UiEffect {
        /**
         * Equality is hand-written rather than generated. Two instances match when their
         * navigation values are equal by ==, unlike the identity check in the help screen's
         * TrackEvent. The navigation property can only be assigned inside this class because its
         * setter is private.
         */
        class Navigate protected constructor() : Effect() {
            var navigation: NavigationWithAnimation? = null
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Navigate) return false
                return navigation == other.navigation
            }

            override fun hashCode(): Int = navigation!!.hashCode()

            override fun toString(): String = "Navigate(navigation=$navigation)"
        }
        data class ShowError(val error: SQDError) : Effect()
    }
}
