/*
 * Produces a SocialTagDetailsStateViewModel from a Koin scope. It needs only two resolved
 * dependencies, a ResourcesManager and an AnalyticsUseCase, and it fits the function type Koin
 * uses for definitions.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SocialTagDetailsStateViewModelFactory : (Scope, ParametersHolder) -> SocialTagDetailsStateViewModel {
    /**
     * Both lookups use the scope passed in, not a global container, so tests can supply a scope
     * with substitute definitions.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SocialTagDetailsStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>(),
    )
}
