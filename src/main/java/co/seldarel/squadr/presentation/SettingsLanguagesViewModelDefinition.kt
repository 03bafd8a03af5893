/*
 * Builds a SettingsLanguagesStateViewModel for Koin, taking its resources manager, user use case
 * and analytics use case from the calling scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.language.SettingsLanguagesStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsLanguagesViewModelDefinition:
    (Scope, ParametersHolder) -> SettingsLanguagesStateViewModel {

    /**
     * Every call constructs a new view model, and a missing binding makes scope.get throw before
     * construction.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SettingsLanguagesStateViewModel =
        SettingsLanguagesStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<UserUseCase>(),
            scope.get<AnalyticsUseCase>()
        )
}
