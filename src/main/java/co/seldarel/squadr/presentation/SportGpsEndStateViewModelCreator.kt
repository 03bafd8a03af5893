/*
 * Creates the GPS session end state view model for Koin, taking its resources and notification
 * dependencies from the scope given to each call.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.NotificationUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportGpsEndStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SportGpsEndStateViewModelCreator : (Scope, ParametersHolder) -> SportGpsEndStateViewModel {
    companion object {
        val instance = SportGpsEndStateViewModelCreator()
    }

    /**
     * A new view model is built on every call, and the creator caches nothing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) : SportGpsEndStateViewModel {
        return SportGpsEndStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.get<NotificationUseCase>(null, null),
        )
    }
}
