/*
 * Runs the CO2 details screen through an event, state and effect contract. handleEvent sends
 * analytics events straight to the analytics use case, and GetCO2Details to loadCO2Details. That
 * method collects the use case result into state changes and error effects. State starts Idle and
 * changes only inside loadCO2Details.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.co2

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.CO2UseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.contracts.home.co2.CO2DetailsContract
import co.seldarel.squadr.presentation.mappers.home.co2.toCO2DetailsPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

/**
 * resourcesManager is used only to map loaded details into their presentation entity, and
 * co2UseCase supplies the details flow.
 */
class CO2DetailsStateViewModel(
    val resourcesManager: ResourcesManager,
    val co2UseCase: CO2UseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<CO2DetailsContract.Event, CO2DetailsContract.State, CO2DetailsContract.Effect>() {

    /**
     * Idle marks that no load has run yet. In this class it changes only after a GetCO2Details
     * event.
     */
    override fun createInitialState(): CO2DetailsContract.State {
        return CO2DetailsContract.State(
            co2DetailsState = CO2DetailsContract.CO2DetailsState.Idle
        )
    }

    /**
     * TrackEvent picks POST_OPEN_CO2_PAGE_TEAM when teamTab is true and POST_OPEN_CO2_PAGE_ME
     * otherwise. Neither tracking event touches state or effects.
     */
    override fun handleEvent(event: CO2DetailsContract.Event) {
        when (event) {
            is CO2DetailsContract.Event.GetCO2Details -> loadCO2Details()
            is CO2DetailsContract.Event.TrackView -> analyticsUseCase.trackView(screen = SQDAnalyticsView.CO2_DETAILS)
            is CO2DetailsContract.Event.TrackEvent -> analyticsUseCase.trackEvent(
                if (event.teamTab) SQDAnalyticsEvent.POST_OPEN_CO2_PAGE_TEAM
                else SQDAnalyticsEvent.POST_OPEN_CO2_PAGE_ME
            )
        }
    }

    /**
     * Each call launches a separate collection, so repeated GetCO2Details events can run
     * overlapping loads. Collection is cancelled along with viewModelScope.
     */
    private fun loadCO2Details() {
        // onLoading sets Loading before any result, so a reload replaces a shown Success. If that
        // reload fails, state stays at Loading, because the error path sends only an effect.
        viewModelScope.launch {
            // Errors go out as a one-off ShowError effect instead of state, so co2DetailsState keeps its
            // last value. Errors that are not SQDException become a default SQDError.
            co2UseCase.getCO2Details()
                .collectResult(
                    onLoading = { setState { copy(co2DetailsState = CO2DetailsContract.CO2DetailsState.Loading) } },
                    onSuccess = { co2Details ->
                        val co2DetailsPresentationEntity =
                            co2Details.toCO2DetailsPresentationEntity(resourcesManager)
                        setState {
                            // copy keeps the other State fields and changes only co2DetailsState.
                            copy(
                                co2DetailsState = CO2DetailsContract.CO2DetailsState.Success(
                                    co2DetailsPresentationEntity
                                )
                            )
                        }
                    },
                    onError = { error ->
                        sendEffect { CO2DetailsContract.Effect.ShowError((error as? SQDException)?.error ?: SQDError()) }
                        SQRLogger.logError(error)
                    })
        }
    }
}
