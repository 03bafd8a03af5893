/*
 * Creates a UserActivityHistoryStateViewModel for Koin. Besides the resources manager and the
 * activity and analytics use cases, it resolves SQRPreferences from the scope and passes it in as
 * preferences.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserActivityHistoryStateViewModelFactory : (Scope, ParametersHolder) -> UserActivityHistoryStateViewModel {
    /**
     * All four values come from typed scope lookups that throw when no definition exists. The view
     * model therefore never receives a partially resolved set of dependencies.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = UserActivityHistoryStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        activityUseCase = scope.get<ActivityUseCase>(),
        preferences = scope.get<SQRPreferences>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>()
    )
}
