/*
 * Builds a SearchOnBoardingStateViewModel for Koin, resolving its resources manager, team use case
 * and SQRPreferences from the given scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.search.onboarding.SearchOnBoardingStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchOnBoardingViewModelDefinition:
    (Scope, ParametersHolder) -> SearchOnBoardingStateViewModel {

    /**
     * Each invocation builds a fresh view model; whether one instance is shared depends on how
     * Koin registers this definition.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SearchOnBoardingStateViewModel =
        SearchOnBoardingStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<TeamUseCase>(),
            scope.get<SQRPreferences>()
        )
}
