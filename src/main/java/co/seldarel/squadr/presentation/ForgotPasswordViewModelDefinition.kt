/*
 * Builds a ForgotPasswordViewModel for Koin, pulling its resources manager, auth use case and
 * analytics use case from the calling scope and passing them positionally.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its (Scope, ParametersHolder) shape matches Koin's definition lambda, so a module can use this
 * object in place of one.
 */
internal object ForgotPasswordViewModelDefinition:
    (Scope, ParametersHolder) -> ForgotPasswordViewModel {

    override fun invoke(scope: Scope, parameter: ParametersHolder): ForgotPasswordViewModel =
        ForgotPasswordViewModel(
            scope.get<ResourcesManager>(),
            scope.get<AuthUseCase>(),
            scope.get<AnalyticsUseCase>()
        )
}
