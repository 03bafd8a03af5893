/*
 * Drives a tutorials screen through events: a help id read from a Bundle selects which tutorials
 * the use case loads, and the state moves from Idle to Loading to Success. The button titles of
 * the loaded tutorials are kept in a list, so that a later page-position event can publish one
 * title as state. Closing, errors and a missing help id reach the view as effects rather than
 * state, and view tracking goes to the analytics use case.
 */
package co.seldarel.squadr.presentation.viewmodelstate.tutorials

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TutorialsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.contracts.tutorials.TutorialsContract.Effect
import co.seldarel.squadr.presentation.contracts.tutorials.TutorialsContract.Event
import co.seldarel.squadr.presentation.contracts.tutorials.TutorialsContract.State
import co.seldarel.squadr.presentation.contracts.tutorials.TutorialsContract.TutorialsState
import co.seldarel.squadr.presentation.mappers.tutorials.mapTutorialsToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch
import java.util.Locale

class TutorialsStateViewModel(
    val resourcesManager: ResourcesManager,
    private val tutorialsUseCase: TutorialsUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) :
    BaseViewModelWithFlow<Event, State, Effect>() {

    // Button titles of the loaded tutorials, indexed by page position
    private val buttonTitles = mutableListOf<String>()

    override fun createInitialState(): State {
        return State(
            tutorialsState = TutorialsState.Idle
        )
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.TrackView -> {
                analyticsUseCase.trackView(SQDAnalyticsView.CHALLENGE)
            }
            is Event.Close -> close()
            is Event.GetTutorials -> loadTutorials(event.bundle)
            is Event.GetButtonTitle -> loadButtonTitle(event.position)
        }
    }

    private fun close() {
        sendEffect { Effect.Close }
    }

    private fun loadButtonTitle(position: Int) {
        // Reads the titles saved by the last successful load, so titles exist only after
        // GetTutorials has succeeded. A position outside the list, such as 3 when three titles are
        // stored, yields an empty string instead of throwing.
        setState {
            copy(
                tutorialsState = TutorialsState.SetButtonTitle(buttonTitles.getOrElse(position) { "" }))
        }
    }

    private fun loadTutorials(bundle: Bundle?) {
        // Uppercasing with Locale.ROOT gives the same id under every device locale, so "intro"
        // always becomes "INTRO".
        val helpId = bundle?.getString("help_id")
        if (helpId != null) {
            viewModelScope.launch {
                // In onSuccess the title list is cleared before it is refilled, so a repeated load
                // replaces the titles rather than appending to them, and the positions keep
                // matching the pages of the newest result. In onError, a failure that is not an
                // SQDException is shown as a default SQDError and is still logged.
                collectFlow(
                    flow = tutorialsUseCase.getTutorials(helpId.uppercase(Locale.ROOT)),
                    onStart = {
                        setState { copy(tutorialsState = TutorialsState.Loading) }
                    },
                    onSuccess = { tutorials ->
                        val tutorialsList = tutorials.mapTutorialsToPresentation()
                        buttonTitles.clear()
                        tutorialsList.forEach { buttonTitles.add(it.buttonTitle) }
                        setState {
                            copy(
                                tutorialsState = TutorialsState.Success(tutorialsList)
                            )
                        }
                    },
                    onError = { exception ->
                        val error = (exception as? SQDException)?.error ?: SQDError()
                        sendEffect { Effect.ShowError(error) }
                        SQRLogger.logError(exception)
                    },
                )
            }
        } else {
            // Nothing to show without a help id
            sendEffect { Effect.Close }
        }
    }
}
