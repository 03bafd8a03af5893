/*
 * Builds a SearchStateViewModel for Koin from five dependencies resolved from the scope: the
 * resources manager, the team and user use cases, SQRPreferences and the analytics use case,
 * passed positionally in that order.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.search.SearchStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition:
    (Scope, ParametersHolder) -> SearchStateViewModel {

    /**
     * If any one of the five has no binding in the scope, scope.get throws and no view model is
     * built.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SearchStateViewModel =
        SearchStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<TeamUseCase>(),
            scope.get<UserUseCase>(),
            scope.get<SQRPreferences>(),
            scope.get<AnalyticsUseCase>()
        )
}
