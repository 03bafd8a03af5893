/*
 * Loads home boost data and publishes it as screen state. GetBoostInfo collects the use case's
 * flow, setting Loading when collection starts. Each emitted value becomes a Success state holding
 * the presentation mapping. A failure becomes a ShowError effect and is logged. TrackView records
 * the HOME_BOOSTS view, and any other event does nothing.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.HomeUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.contracts.home.HomeBoostContract.Effect
import co.seldarel.squadr.presentation.contracts.home.HomeBoostContract.Event
import co.seldarel.squadr.presentation.contracts.home.HomeBoostContract.HomeBoostState
import co.seldarel.squadr.presentation.contracts.home.HomeBoostContract.State
import co.seldarel.squadr.presentation.mappers.home.toHomeBoostPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

class HomeBoostStateViewModel(
    val resourcesManager: ResourcesManager,
    private val homeUseCase: HomeUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<Event, State, Effect>() {

    override fun createInitialState(): State = State(homeBoostState = HomeBoostState.Idle)

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.TrackView -> analyticsUseCase.trackView(SQDAnalyticsView.HOME_BOOSTS)
            is Event.GetBoostInfo -> getBoostInfo()
            else -> {}
        }
    }

    private fun getBoostInfo() {
        // Each GetBoostInfo starts a new collection in viewModelScope without cancelling an
        // earlier one, so every collection runs until it completes or the view model is cleared.
        viewModelScope.launch {
            // onError leaves the state unchanged, so a failure after onStart stays at Loading. A
            // throwable that is not an SQDException, or one with a null error, falls back to a
            // default SQDError.
            homeUseCase.getBoost().collectFlow(
                onStart = { setState { copy(homeBoostState = HomeBoostState.Loading) } },
                onSuccess = { boost ->
                    setState {
                        // The mapping receives resourcesManager, and every emission replaces the
                        // previous Success value.
                        copy(
                            homeBoostState = HomeBoostState.Success(homeBoost = boost.toHomeBoostPresentationEntity(resourcesManager))
                        )
                    }
                },
                onError = {
                    val sqdException = it as? SQDException
                    val error = sqdException?.error ?: SQDError()
                    sendEffect { Effect.ShowError(error) }
                    SQRLogger.logError(it)
                }
            )
        }
    }
}
