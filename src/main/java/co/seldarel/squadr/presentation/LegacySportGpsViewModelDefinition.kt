/*
 * Builds a LegacySportGpsStateViewModel for Koin from the scope's resources manager, GPS manager,
 * analytics use case, Android context and sport GPS use case. These are resolved in
 * constructor-argument order because Kotlin evaluates arguments left to right.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.LegacySportGpsStateViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacySportGpsViewModelDefinition:
    (Scope, ParametersHolder) -> LegacySportGpsStateViewModel {

    /**
     * androidContext() throws unless Koin was started with an Android context registered.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): LegacySportGpsStateViewModel =
        LegacySportGpsStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<GpsManager>(),
            scope.get<AnalyticsUseCase>(),
            scope.androidContext(),
            scope.get<SportGpsUseCase>()
        )
}
