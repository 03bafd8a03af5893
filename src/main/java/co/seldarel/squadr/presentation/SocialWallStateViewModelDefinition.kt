/*
 * Builds a SocialWallStateViewModel for Koin, and its only dependency is the resources manager
 * from the requesting scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.SocialWallStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so this one object can serve every request.
 */
internal object SocialWallStateViewModelDefinition: (Scope, ParametersHolder) -> SocialWallStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialWallStateViewModel {
        // Koin throws if no ResourcesManager is registered in this scope.
        return SocialWallStateViewModel(scope.get<ResourcesManager>())
    }
}
