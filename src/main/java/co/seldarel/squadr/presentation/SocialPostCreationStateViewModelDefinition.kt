/*
 * Builds a SocialPostCreationStateViewModel for Koin. It combines scoped dependencies with the
 * Android Application that was registered when Koin started.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so the one object can serve every request for this view model.
 */
internal object SocialPostCreationStateViewModelDefinition: (Scope, ParametersHolder) -> SocialPostCreationStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialPostCreationStateViewModel {
        // androidApplication() only works if Koin was started with an Android context, and it
        // throws otherwise. Every other argument comes from scope.get, in the constructor's
        // parameter order.
        return SocialPostCreationStateViewModel(scope.get<ResourcesManager>(), scope.androidApplication(), scope.get<SocialWallUseCase>(), scope.get<ActivityUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
