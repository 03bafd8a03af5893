/*
 * Builds MainStateViewModel for Koin from three dependencies resolved in the scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.main.MainStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainStateViewModelCreator : (Scope, ParametersHolder) -> MainStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MainStateViewModel {
        // Resolution throws if any parameter type lacks a definition.
        return MainStateViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
