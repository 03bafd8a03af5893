/*
 * Creates the session sharing state view model for Koin from the resources, activity and analytics
 * dependencies in the scope, plus the application.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.SportSessionSharingStateViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SportSessionSharingStateViewModelCreator : (Scope, ParametersHolder) -> SportSessionSharingStateViewModel {
    companion object {
        /**
         * One stateless creator is reused, and every call still yields a separate view model.
         */
        val instance = SportSessionSharingStateViewModelCreator()
    }

    /**
     * Kotlin evaluates these arguments left to right, so the resources lookup runs first and the
     * analytics lookup runs last.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) : SportSessionSharingStateViewModel {
        // The second argument comes from androidApplication(), not scope.get; the rest are unqualified
        // lookups, and params is unused.
        return SportSessionSharingStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.androidApplication(),
            scope.get<ActivityUseCase>(null, null),
            scope.get<AnalyticsUseCase>(null, null),
        )
    }
}
