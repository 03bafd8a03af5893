/*
 * Produces the sport GPS map state view model for Koin by combining two typed scope lookups with
 * the application object.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map.SportGpsMapStateViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SportGpsMapStateViewModelCreator : (Scope, ParametersHolder) -> SportGpsMapStateViewModel {
    companion object {
        val instance = SportGpsMapStateViewModelCreator()
    }

    /**
     * androidApplication() reads the Application set on the Koin context at startup instead of
     * looking up a bean by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) : SportGpsMapStateViewModel {
        return SportGpsMapStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.androidApplication(),
            scope.get<SportGpsUseCase>(null, null),
        )
    }
}
