/*
 * Gives Koin a factory for HelpSupportStateViewModel that pulls both dependencies from the given
 * scope.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HelpSupportStateViewModelCreator : (Scope, ParametersHolder) -> HelpSupportStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HelpSupportStateViewModel {
        // If either type has no definition, get() throws and nothing is built.
        return HelpSupportStateViewModel(
            scope.get(),
            scope.get()
        )
    }
}
