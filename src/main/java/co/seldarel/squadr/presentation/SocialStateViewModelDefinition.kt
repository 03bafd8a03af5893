/*
 * Builds a SocialStateViewModel for Koin by looking up four dependencies in the requesting scope.
 * These are the resources manager, the social wall and home use cases, and analytics.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.HomeUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so this one object can be reused for every resolution.
 */
internal object SocialStateViewModelDefinition: (Scope, ParametersHolder) -> SocialStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialStateViewModel {
        // The arguments resolve left to right in constructor order. A missing definition makes
        // Koin throw before the view model exists.
        return SocialStateViewModel(scope.get<ResourcesManager>(), scope.get<SocialWallUseCase>(), scope.get<HomeUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
