/*
 * Builds a SettingsPasswordStateViewModel for Koin with the resources manager, user use case and
 * analytics use case resolved from the scope it receives.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so the single object can be reused by every resolution.
 */
internal object SettingsPasswordViewModelDefinition:
    (Scope, ParametersHolder) -> SettingsPasswordStateViewModel {

    override fun invoke(scope: Scope, parameter: ParametersHolder): SettingsPasswordStateViewModel =
        SettingsPasswordStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<UserUseCase>(),
            scope.get<AnalyticsUseCase>()
        )
}
