/*
 * Gives Koin a way to construct LegacyMissionSolidaryStateViewModel from three dependencies held
 * in the supplied scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyMissionSolidaryStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyMissionSolidaryStateViewModelCreator : (Scope, ParametersHolder) -> LegacyMissionSolidaryStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LegacyMissionSolidaryStateViewModel {
        // Each call builds a new view model; nothing is cached here.
        return LegacyMissionSolidaryStateViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
