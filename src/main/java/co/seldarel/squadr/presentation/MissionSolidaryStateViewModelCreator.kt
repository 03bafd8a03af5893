/*
 * Koin definition for MissionSolidaryStateViewModel: invoking it with a scope yields a new view
 * model wired with three dependencies from that scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MissionSolidaryStateViewModelCreator : (Scope, ParametersHolder) -> MissionSolidaryStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MissionSolidaryStateViewModel {
        // Each get() infers its type from the target parameter.
        return MissionSolidaryStateViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
