/*
 * Builds an AuthStateViewModel for Koin by looking up its three constructor dependencies in the
 * scope that asks for it.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.auth.AuthStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state of its own, so this one object can serve every request for the view model.
 */
internal object AuthStateViewModelDefinition: (Scope, ParametersHolder) -> AuthStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthStateViewModel {
        // Each call makes a new view model; the lookups run left to right in constructor order,
        // and Koin throws if a type is not registered.
        return AuthStateViewModel(scope.get<ResourcesManager>(), scope.get<AuthUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
