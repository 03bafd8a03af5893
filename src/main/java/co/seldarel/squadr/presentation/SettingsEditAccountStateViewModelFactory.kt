package co.seldarel.squadr.presentation

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsEditAccountStateViewModelFactory : (Scope, ParametersHolder) -> SettingsEditAccountStateViewModel {
    /**
     * The application comes from androidApplication() rather than get, so it follows whatever that
     * helper resolves. The other four use typed get, which throws when a type has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SettingsEditAccountStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        appContext = scope.androidApplication(),
        userUseCase = scope.get<UserUseCase>(),
        preferences = scope.get<SQRPreferences>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>()
    )
}
