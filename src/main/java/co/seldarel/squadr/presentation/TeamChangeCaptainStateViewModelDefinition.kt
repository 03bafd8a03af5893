/*
 * Builds a TeamChangeCaptainStateViewModel for Koin by looking up the resources manager, the team
 * use case and analytics in the requesting scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain.TeamChangeCaptainStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so this one object can serve every request.
 */
internal object TeamChangeCaptainStateViewModelDefinition: (Scope, ParametersHolder) -> TeamChangeCaptainStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TeamChangeCaptainStateViewModel {
        // The lookups run in the constructor's parameter order. Each call returns a new view
        // model, and Koin throws if a dependency is missing.
        return TeamChangeCaptainStateViewModel(scope.get<ResourcesManager>(), scope.get<TeamUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
