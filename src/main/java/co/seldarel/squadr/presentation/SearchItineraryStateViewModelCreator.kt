/*
 * Builds the itinerary search state view model for Koin from two scope lookups: resources and
 * analytics.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search.SearchItineraryStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because the class implements the plain function type, it can be passed to Koin anywhere a
 * definition taking a scope and parameters is expected.
 */
internal class SearchItineraryStateViewModelCreator : (Scope, ParametersHolder) -> SearchItineraryStateViewModel {
    companion object {
        val instance = SearchItineraryStateViewModelCreator()
    }

    override fun invoke(scope: Scope, params: ParametersHolder) : SearchItineraryStateViewModel {
        return SearchItineraryStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.get<AnalyticsUseCase>(null, null),
        )
    }
}
