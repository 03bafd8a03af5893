/*
 * Builds a BlogDetailsStateViewModel from a Koin scope by fetching a ResourcesManager and an
 * AnalyticsUseCase by type. The object has the (Scope, ParametersHolder) function type that Koin
 * definitions take, so it can be passed as one.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlogDetailsStateViewModelFactory : (Scope, ParametersHolder) -> BlogDetailsStateViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = BlogDetailsStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>(),
    )
}
