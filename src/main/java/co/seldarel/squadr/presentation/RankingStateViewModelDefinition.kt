/*
 * Builds a RankingStateViewModel for Koin from five dependencies found in the requesting scope.
 * These are the resources manager, the ranking and team use cases, SQRPreferences and analytics.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.RankingUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so the one object can be reused for every request.
 */
internal object RankingStateViewModelDefinition: (Scope, ParametersHolder) -> RankingStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RankingStateViewModel {
        // The lookups run left to right in the constructor's parameter order. If any type is
        // missing from the scope, Koin throws before the view model exists.
        return RankingStateViewModel(scope.get<ResourcesManager>(), scope.get<RankingUseCase>(), scope.get<TeamUseCase>(), scope.get<SQRPreferences>(), scope.get<AnalyticsUseCase>())
    }
}
