/*
 * Builds a SettingsDeleteAccountStateViewModel for Koin, resolving its resources manager, user use
 * case and analytics use case from the scope it is invoked with.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount.SettingsDeleteAccountStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shaped as Koin's definition function, so a module can register this object instead of a lambda.
 */
internal object SettingsDeleteAccountViewModelDefinition:
    (Scope, ParametersHolder) -> SettingsDeleteAccountStateViewModel {

    override fun invoke(scope: Scope, parameter: ParametersHolder): SettingsDeleteAccountStateViewModel =
        SettingsDeleteAccountStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<UserUseCase>(),
            scope.get<AnalyticsUseCase>()
        )
}
