/*
 * Builds a BottomSheetModalStateViewModel for Koin by resolving its resources manager, team use
 * case and analytics use case from the scope it receives.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.bottomsheet.BottomSheetModalStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BottomSheetModalViewModelDefinition:
    (Scope, ParametersHolder) -> BottomSheetModalStateViewModel {

    /**
     * Each call constructs a new instance, and a missing binding makes scope.get throw before
     * construction.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): BottomSheetModalStateViewModel =
        BottomSheetModalStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<TeamUseCase>(),
            scope.get<AnalyticsUseCase>()
        )
}
