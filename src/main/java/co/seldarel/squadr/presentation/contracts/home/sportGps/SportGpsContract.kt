/*
 * Defines the contract for a GPS sport screen: its state, the effects it emits and the events it
 * accepts. State wraps a single SportGpsState, and only NewLocationState carries data, in the form
 * of a SportGpsLocationState. Events cover tracking, centring the map, pausing, resuming and
 * stopping, while effects drive navigation, popups and error display.
 */
package co.seldarel.squadr.presentation.contracts.home.sportGps

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity

class SportGpsContract {

    data class State(val sportGpsState: SportGpsState) : UiState {
        fun withSportGpsState(sportGpsState: SportGpsState): State {
            return copy(sportGpsState = sportGpsState)
        }
    }

    sealed class SportGpsState {
        object Idle : SportGpsState()
        object Loading : SportGpsState()
        /**
         * Each new location state is wrapped in its own instance, which replaces the previous one
         * in State rather than being merged with it.
         */
        data class NewLocationState(val newState: SportGpsLocationState) : SportGpsState()
    }

    sealed class Effect : UiEffect {
        object CenterToMyLocation : Effect()
        data class ShowError(val error: SQDError) : Effect()
        data class GoToSportGpsEndActivity(val sessionId: String) : Effect()
        object ShowShortDistancePopup : Effect()
        object ShowNoPolylinePopup : Effect()
        object GoToMainActivity : Effect()
    }

    sealed class Event : UiEvent {
        object TrackView : Event()
        object CenterToMyLocation : Event()
        object Pause : Event()
        object Resume : Event()
        data class TrackEvent(val event: SQDAnalyticsEvent) : Event()
        data class CheckBundleArguments(val arguments: SportGpsIntentExtrasPresentationEntity) : Event()
        /**
         * The two flags are independent booleans, so the contract allows all four combinations and
         * leaves their meaning to whatever handles Stop.
         */
        data class Stop(val sendDataToServer: Boolean, val checkShortDistance: Boolean) : Event()
    }
}
