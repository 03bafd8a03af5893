/*
 * Builds a SportGpsPreviewStateViewModel for Koin from the resources manager, GPS manager, Android
 * context, sport GPS use case and analytics use case. All are taken from the given scope and
 * passed positionally.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportGpsPreviewViewModelDefinition:
    (Scope, ParametersHolder) -> SportGpsPreviewStateViewModel {

    /**
     * androidContext() throws unless Koin was started with an Android context registered.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SportGpsPreviewStateViewModel =
        SportGpsPreviewStateViewModel(
            scope.get<ResourcesManager>(),
            scope.get<GpsManager>(),
            scope.androidContext(),
            scope.get<SportGpsUseCase>(),
            scope.get<AnalyticsUseCase>()
        )
}
