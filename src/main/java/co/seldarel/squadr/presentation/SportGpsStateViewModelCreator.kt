/*
 * Assembles the sport GPS state view model for Koin from four typed scope lookups plus the
 * application held by Koin, which is passed as the fourth argument.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.SportGpsStateViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SportGpsStateViewModelCreator : (Scope, ParametersHolder) -> SportGpsStateViewModel {
    companion object {
        val instance = SportGpsStateViewModelCreator()
    }

    /**
     * Order matters here: the application goes between the analytics use case and the sport GPS
     * use case to match the constructor's positional parameters. Each get call is resolved
     * separately at invoke time.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) : SportGpsStateViewModel {
        return SportGpsStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.get<GpsManager>(null, null),
            scope.get<AnalyticsUseCase>(null, null),
            scope.androidApplication(),
            scope.get<SportGpsUseCase>(null, null),
        )
    }
}
