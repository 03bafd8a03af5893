/*
 * Builds LegacyHomeStateViewModel for Koin by resolving all twelve constructor dependencies from
 * the calling scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyHomeStateViewModelCreator : (Scope, ParametersHolder) -> LegacyHomeStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LegacyHomeStateViewModel {
        // Each get() resolves the type of its own slot; adding a constructor parameter means
        // adding a call here and a definition for its type.
        return LegacyHomeStateViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
