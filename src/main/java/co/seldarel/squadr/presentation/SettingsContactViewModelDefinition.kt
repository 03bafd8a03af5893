/*
 * Builds a SettingsContactStateViewModel for Koin. It passes the resources manager, the Android
 * context registered with Koin, the user use case, SQRPreferences and the analytics use case in
 * constructor order.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.contact.SettingsContactStateViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsContactViewModelDefinition:
    (Scope, ParametersHolder) -> SettingsContactStateViewModel {

    /**
     * scope.androidContext() needs Koin to have been started with an Android context and throws
     * otherwise.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SettingsContactStateViewModel =
        SettingsContactStateViewModel(
            scope.get<ResourcesManager>(),
            scope.androidContext(),
            scope.get<UserUseCase>(),
            scope.get<SQRPreferences>(),
            scope.get<AnalyticsUseCase>()
        )
}
