/*
 * Supplies Koin with a factory for the performance state view model, whose resources, activity and
 * analytics dependencies are looked up in the scope passed in.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PerformanceStateViewModelCreator : (Scope, ParametersHolder) -> PerformanceStateViewModel {
    companion object {
        val instance = PerformanceStateViewModelCreator()
    }

    /**
     * The arguments are positional and must follow the order of the view model constructor.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) : PerformanceStateViewModel {
        return PerformanceStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.get<ActivityUseCase>(null, null),
            scope.get<AnalyticsUseCase>(null, null),
        )
    }
}
