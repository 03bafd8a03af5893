/*
 * Declares the tutorials screen's contract: events to track the view, load tutorials from an
 * optional Bundle, request a button title for a position and close; a State wrapping one
 * TutorialsState; and effects that show an error or close.
 */
package co.seldarel.squadr.presentation.contracts.tutorials

import android.os.Bundle
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity

class TutorialsContract {
    sealed class Event: UiEvent {
        object TrackView : Event()
        data class GetTutorials(val bundle: Bundle?): Event()
        data class GetButtonTitle(val position: Int): Event()
        object Close: Event()
    }

    data class State(val tutorialsState: TutorialsState): UiState {
        /**
         * Returns a new State instead of mutating this one, so each state change yields a distinct
         * data class instance.
         */
        fun withTutorialsState(tutorialsState: TutorialsState) = State(tutorialsState)
    }

    sealed class TutorialsState {
        object Idle: TutorialsState()
        object Loading: TutorialsState()
        data class Success(val tutorials: List<TutorialPresentationEntity>) : TutorialsState()
        data class SetButtonTitle(val title: String) : TutorialsState()
    }

    sealed class Effect: UiEffect {
        data class ShowError(val error: SQDError): Effect()
        object Close: Effect()
    }
}
