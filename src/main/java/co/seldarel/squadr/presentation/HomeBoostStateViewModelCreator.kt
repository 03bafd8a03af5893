/*
 * Creates HomeBoostStateViewModel instances for Koin from three dependencies resolved in the
 * scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.HomeBoostStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeBoostStateViewModelCreator : (Scope, ParametersHolder) -> HomeBoostStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeBoostStateViewModel {
        // Each get() takes its type from its slot, so reordering the constructor needs no edit
        // here.
        return HomeBoostStateViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
