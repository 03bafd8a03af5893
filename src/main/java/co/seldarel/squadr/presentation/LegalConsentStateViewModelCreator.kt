/*
 * Creates the legal consent state view model for Koin, taking its resources, user and analytics
 * dependencies from the scope on every call.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.auth.LegalConsentStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LegalConsentStateViewModelCreator : (Scope, ParametersHolder) -> LegalConsentStateViewModel {
    companion object {
        /**
         * One instance is shared because the creator has no fields, and each call depends only on
         * the scope it is given.
         */
        val instance = LegalConsentStateViewModelCreator()
    }

    override fun invoke(scope: Scope, params: ParametersHolder) : LegalConsentStateViewModel {
        return LegalConsentStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.get<UserUseCase>(null, null),
            scope.get<AnalyticsUseCase>(null, null)
        )
    }
}
