/*
 * Builds a SocialTagFilterStateViewModel by resolving the resources manager and the social wall
 * and analytics use cases from the Koin scope it is handed.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter.SocialTagFilterStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SocialTagFilterStateViewModelFactory : (Scope, ParametersHolder) -> SocialTagFilterStateViewModel {
    /**
     * Arguments are evaluated left to right, so the social wall use case is resolved only after
     * ResourcesManager succeeds. Each call yields a distinct view model instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SocialTagFilterStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        socialWallUseCase = scope.get<SocialWallUseCase>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>(),
    )
}
