/*
 * Builds a TeamKickoutStateViewModel for Koin by looking up the resources manager, the team use
 * case and analytics in the requesting scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.team.kickout.TeamKickoutStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so this one object can serve every request.
 */
internal object TeamKickoutStateViewModelDefinition: (Scope, ParametersHolder) -> TeamKickoutStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TeamKickoutStateViewModel {
        // The arguments resolve left to right in constructor order, and a missing definition makes
        // Koin throw.
        return TeamKickoutStateViewModel(scope.get<ResourcesManager>(), scope.get<TeamUseCase>(), scope.get<AnalyticsUseCase>())
    }
}
