/*
 * Defines the contract for a sport session details screen, whose state either is Idle or Loading
 * or holds a session entity in UpdateSession. The screen accepts only two events, TrackView and
 * GetSession.
 */
package co.seldarel.squadr.presentation.contracts.home.sportGps

import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.sport.SportSessionPresentationEntity

class SportGpsDetailsContract {

    data class State(val sportGpsDetailsState: SportGpsDetailsState) : UiState {
        fun withSportGpsDetailsState(sportGpsDetailsState: SportGpsDetailsState): State {
            return copy(sportGpsDetailsState = sportGpsDetailsState)
        }
    }

    sealed class SportGpsDetailsState {
        object Idle : SportGpsDetailsState()
        object Loading : SportGpsDetailsState()
        data class UpdateSession(val session: SportSessionPresentationEntity) : SportGpsDetailsState()
    }

    /**
     * No subclasses are declared in this file, so it defines no Effect cases to handle.
     */
    sealed class Effect : UiEffect

    sealed class Event : UiEvent {
        object TrackView : Event()
        object GetSession : Event()
    }
}
