/*
 * Supplies LoginStateViewModel instances to Koin by resolving a ResourcesManager, an AuthUseCase
 * and an AnalyticsUseCase from the given scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginStateViewModelFactory : (Scope, ParametersHolder) -> LoginStateViewModel {
    /**
     * The named arguments tie each resolved object to its constructor parameter. Reordering these
     * lines changes only the order of the lookups, not the wiring.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = LoginStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        authUseCase = scope.get<AuthUseCase>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>()
        )
}
