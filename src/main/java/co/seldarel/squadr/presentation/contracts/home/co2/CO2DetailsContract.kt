/*
 * Defines the events, state and effects for a CO2 details screen, each implementing the matching
 * base marker. The State wraps one sealed CO2DetailsState, and errors leave through
 * Effect.ShowError.
 */
package co.seldarel.squadr.presentation.contracts.home.co2

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.home.co2.CO2DetailsPresentationEntity

class CO2DetailsContract {

    sealed class Event : UiEvent {
        object TrackView: Event()
        object GetCO2Details : Event()
        /**
         * This is the only event in this contract that carries data: the Boolean teamTab.
         */
        data class TrackEvent(val teamTab: Boolean) : Event()
    }

    data class State(
        val co2DetailsState: CO2DetailsState,
    ) : UiState

    sealed class CO2DetailsState {
        object Idle : CO2DetailsState()
        object Loading : CO2DetailsState()
        data class Success(val co2Details: CO2DetailsPresentationEntity) : CO2DetailsState()
    }

    sealed class Effect : UiEffect {
        data class ShowError(val error: SQDError) : Effect()
    }
}
