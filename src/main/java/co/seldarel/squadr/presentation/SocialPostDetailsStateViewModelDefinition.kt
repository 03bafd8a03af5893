/*
 * Builds a SocialPostDetailsStateViewModel for Koin by looking up its four dependencies in the
 * requesting scope. These are the resources manager, the social wall and user use cases, and
 * analytics.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so the one object can be reused for every resolution.
 */
internal object SocialPostDetailsStateViewModelDefinition: (Scope, ParametersHolder) -> SocialPostDetailsStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialPostDetailsStateViewModel {
        // Every argument comes from the scope, looked up left to right. A missing definition makes
        // Koin throw, and no view model is built.
        return SocialPostDetailsStateViewModel(scope.get<ResourcesManager>(), scope.get<SocialWallUseCase>(), scope.get<UserUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
