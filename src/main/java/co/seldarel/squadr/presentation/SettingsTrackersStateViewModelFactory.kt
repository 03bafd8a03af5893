/*
 * Creates a SettingsTrackersStateViewModel for Koin from four scope lookups: the resources manager
 * and the tracker, Google auth and analytics use cases.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.GoogleAuthUseCase
import co.seldarel.squadr.domain.usecases.TrackerUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsTrackersStateViewModelFactory : (Scope, ParametersHolder) -> SettingsTrackersStateViewModel {
    /**
     * Each dependency comes from typed get, which throws when the type has no definition. Adding a
     * constructor parameter here therefore also needs a matching definition registered with Koin.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SettingsTrackersStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        trackerUseCase = scope.get<TrackerUseCase>(),
        googleAuthUseCase = scope.get<GoogleAuthUseCase>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>(),
    )
}
