/*
 * Builds a BlogStateViewModel by resolving its resources manager, social wall use case and
 * analytics use case from the Koin scope it is given.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlogStateViewModelFactory : (Scope, ParametersHolder) -> BlogStateViewModel {
    /**
     * Each call resolves the three dependencies again, in the order written. If a type has no
     * definition, get throws before the constructor runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = BlogStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        socialWallUseCase = scope.get<SocialWallUseCase>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>(),
    )
}
