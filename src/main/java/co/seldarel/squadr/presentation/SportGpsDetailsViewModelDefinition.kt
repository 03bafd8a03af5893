/*
 * Builds a SportGpsDetailsStateViewModel for Koin, resolving its resources manager, sport GPS use
 * case and analytics use case from the calling scope in that order.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportGpsDetailsViewModelDefinition:
    (Scope, ParametersHolder) -> SportGpsDetailsStateViewModel {

    /**
     * Resolution happens on each call, so every view model receives whatever instances the scope
     * holds at that moment.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SportGpsDetailsStateViewModel =
        SportGpsDetailsStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<SportGpsUseCase>(),
            scope.get<AnalyticsUseCase>()
        )
}
