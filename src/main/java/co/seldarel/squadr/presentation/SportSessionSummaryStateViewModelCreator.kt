/*
 * Builds the sport session summary state view model for Koin, taking its resources, activity and
 * analytics dependencies from the supplied scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its constructor takes the same three types in the same order as the performance creator, but it
 * yields the summary view model.
 */
internal class SportSessionSummaryStateViewModelCreator : (Scope, ParametersHolder) -> SportSessionSummaryStateViewModel {
    companion object {
        val instance = SportSessionSummaryStateViewModelCreator()
    }

    override fun invoke(scope: Scope, params: ParametersHolder) : SportSessionSummaryStateViewModel {
        return SportSessionSummaryStateViewModel(
            scope.get<ResourcesManager>(null, null),
            scope.get<ActivityUseCase>(null, null),
            scope.get<AnalyticsUseCase>(null, null),
        )
    }
}
