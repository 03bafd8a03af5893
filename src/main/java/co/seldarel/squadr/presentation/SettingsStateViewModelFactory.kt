/*
 * Builds a SettingsStateViewModel for Koin from three typed lookups in the scope it receives:
 * resources, authentication and analytics.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsStateViewModelFactory : (Scope, ParametersHolder) -> SettingsStateViewModel {
    /**
     * A new view model comes back on each call. A lookup that fails stops the call there, so no
     * view model is returned with some dependencies missing.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SettingsStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        authUseCase = scope.get<AuthUseCase>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>()
    )
}
