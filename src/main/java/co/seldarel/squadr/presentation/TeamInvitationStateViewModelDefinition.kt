/*
 * Builds a TeamInvitationStateViewModel for Koin, and its only dependency is the resources manager
 * from the requesting scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.team.invitation.TeamInvitationStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no state, so this one object can serve every request.
 */
internal object TeamInvitationStateViewModelDefinition: (Scope, ParametersHolder) -> TeamInvitationStateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TeamInvitationStateViewModel {
        // Each call returns a new view model, and Koin throws if ResourcesManager is not
        // registered.
        return TeamInvitationStateViewModel(scope.get<ResourcesManager>())
    }
}
