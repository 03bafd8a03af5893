/*
 * Builds a UserProfileStateViewModel from a Koin scope. It resolves a ResourcesManager, a
 * UserUseCase, SQRPreferences and an AnalyticsUseCase by type and hands each one to the matching
 * named parameter.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserProfileStateViewModelFactory : (Scope, ParametersHolder) -> UserProfileStateViewModel {
    /**
     * A fresh view model is made per call. How the preferences and use cases are shared across
     * instances is decided by their own Koin definitions.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = UserProfileStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        userUseCase = scope.get<UserUseCase>(),
        preferences = scope.get<SQRPreferences>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>()
    )
}
