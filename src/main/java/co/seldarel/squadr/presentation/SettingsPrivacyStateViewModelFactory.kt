/*
 * Turns a Koin scope into a SettingsPrivacyStateViewModel by looking up its resources manager and
 * its user and analytics use cases by type.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.privacy.SettingsPrivacyStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsPrivacyStateViewModelFactory : (Scope, ParametersHolder) -> SettingsPrivacyStateViewModel {
    /**
     * Resolution is eager and sequential. A missing ResourcesManager definition throws before
     * UserUseCase is looked up, and no view model is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SettingsPrivacyStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        userUseCase = scope.get<UserUseCase>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>(),
    )
}
