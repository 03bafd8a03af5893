/*
 * Builds a SocialPostSharingStateViewModel for Koin using only the resources manager and the
 * analytics use case from the requesting scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostSharingStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so this one object can serve every request.
 */
internal object SocialPostSharingStateViewModelDefinition: (Scope, ParametersHolder) -> SocialPostSharingStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialPostSharingStateViewModel {
        // Each call makes a new view model, and no value is read from the caller's parameters.
        return SocialPostSharingStateViewModel(scope.get<ResourcesManager>(), scope.get<AnalyticsUseCase>())
    }
}
