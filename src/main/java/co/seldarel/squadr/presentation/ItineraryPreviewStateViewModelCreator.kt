/*
 * Builds the itinerary preview state view model as a Koin definition, a function from scope and
 * parameters to the view model, taking its three dependencies from the calling scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview.ItineraryPreviewStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ItineraryPreviewStateViewModelCreator : (Scope, ParametersHolder) -> ItineraryPreviewStateViewModel {
    companion object {
        val instance = ItineraryPreviewStateViewModelCreator()
    }

    /**
     * Each call returns a new view model. The null arguments to get mean no qualifier and no
     * parameters, so the default definition of each type is used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) : ItineraryPreviewStateViewModel {
        return ItineraryPreviewStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.get<GpsManager>(null, null),
            scope.get<AnalyticsUseCase>(null, null),
        )
    }
}
