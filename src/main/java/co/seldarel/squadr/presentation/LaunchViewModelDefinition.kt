/*
 * Builds a LaunchViewModel for Koin by looking up its three constructor dependencies in the scope
 * that asks for it.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.LaunchUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state of its own, so this one object can serve every request for the view model.
 */
internal object LaunchViewModelDefinition: (Scope, ParametersHolder) -> LaunchViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LaunchViewModel {
        // Each call makes a new instance; if a lookup fails, the failure is thrown to whoever
        // asked for the view model.
        return LaunchViewModel(scope.get<ResourcesManager>(), scope.get<LaunchUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
