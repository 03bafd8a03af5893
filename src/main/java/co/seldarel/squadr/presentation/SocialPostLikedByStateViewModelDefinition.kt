/*
 * Builds a SocialPostLikedByStateViewModel for Koin from the resources manager, the social wall
 * use case and analytics. All three are looked up in the requesting scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostLikedByStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so this one object can serve every request.
 */
internal object SocialPostLikedByStateViewModelDefinition: (Scope, ParametersHolder) -> SocialPostLikedByStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialPostLikedByStateViewModel {
        // The lookups follow the constructor's parameter order, and any type missing from the
        // scope makes Koin throw.
        return SocialPostLikedByStateViewModel(scope.get<ResourcesManager>(), scope.get<SocialWallUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
