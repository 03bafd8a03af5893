/*
 * Drives the GPS sport details screen by turning session data from the use case into UpdateSession
 * states. The init block collects the session flow for the ViewModel's lifetime, so each non-null
 * session emitted replaces the displayed one. The GetSession event pulls the current session once
 * through the same mapper. The state starts as Idle, and TrackView only records an analytics view.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details

import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsDetailsContract
import co.seldarel.squadr.presentation.mappers.sport.sportGps.mapSportSessionToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SportGpsDetailsStateViewModel(
    val resourcesManager: ResourcesManager,
    private val sportGpsUseCase: SportGpsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) :
    BaseViewModelWithFlow<SportGpsDetailsContract.Event, SportGpsDetailsContract.State, SportGpsDetailsContract.Effect>() {

    init {
        // filterNotNull drops null emissions, so the state keeps its last session instead of being
        // cleared. launchIn(viewModelScope) ends collection when the ViewModel is cleared.
        sportGpsUseCase.getSessionFlow().filterNotNull()
            .onEach {
                setState {
                    copy(
                        sportGpsDetailsState = SportGpsDetailsContract.SportGpsDetailsState.UpdateSession(
                            mapSportSessionToPresentation(it, resourcesManager)
                        )
                    )
                }
            }.launchIn(viewModelScope)
    }

    override fun createInitialState(): SportGpsDetailsContract.State {
        return SportGpsDetailsContract.State(SportGpsDetailsContract.SportGpsDetailsState.Idle)
    }

    override fun handleEvent(event: SportGpsDetailsContract.Event) {
        when (event) {
            is SportGpsDetailsContract.Event.TrackView -> {
                analyticsUseCase.trackView(SQDAnalyticsView.SPORT_GPS_DETAILS)
            }
            is SportGpsDetailsContract.Event.GetSession -> {
                // Uses the same mapping as the flow path, so a pulled session and a pushed one
                // produce identical states. A later flow emission overwrites it.
                setState {
                    copy(sportGpsDetailsState = SportGpsDetailsContract.SportGpsDetailsState.UpdateSession(
                        mapSportSessionToPresentation(
                            sportGpsUseCase.getSession(), resourcesManager)))
                }
            }
        }
    }
}
