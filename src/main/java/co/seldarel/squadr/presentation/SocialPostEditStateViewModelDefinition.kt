/*
 * Builds a SocialPostEditStateViewModel for Koin from the resources manager, the social wall use
 * case and analytics. All three are looked up in the requesting scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostEditStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so this one object can serve every request.
 */
internal object SocialPostEditStateViewModelDefinition: (Scope, ParametersHolder) -> SocialPostEditStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialPostEditStateViewModel {
        // Each call looks up all three dependencies again and returns a new view model.
        return SocialPostEditStateViewModel(scope.get<ResourcesManager>(), scope.get<SocialWallUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
