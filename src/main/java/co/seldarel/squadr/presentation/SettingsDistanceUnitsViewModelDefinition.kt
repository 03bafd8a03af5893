/*
 * Builds a SettingsDistanceUnitsStateViewModel for Koin. Unlike the other definitions here, it
 * passes the Android context first, then the resources manager, user use case and analytics use
 * case.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits.SettingsDistanceUnitsStateViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsDistanceUnitsViewModelDefinition:
    (Scope, ParametersHolder) -> SettingsDistanceUnitsStateViewModel {

    /**
     * Arguments are positional, so this order must follow the view model constructor's parameter
     * order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsDistanceUnitsStateViewModel =
        SettingsDistanceUnitsStateViewModel(
            scope.androidContext(),
            scope.get<ResourcesManager>(),
            scope.get<UserUseCase>(),
            scope.get<AnalyticsUseCase>()
        )
}
