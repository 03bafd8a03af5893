/*
 * Builds a new ChallengeStateViewModel on each invoke; as a (Scope, ParametersHolder) function,
 * the object can serve as a Koin definition.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChallengeStateViewModelCreator : (Scope, ParametersHolder) -> ChallengeStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ChallengeStateViewModel {
        // Each get() resolves the type of the parameter it fills.
        return ChallengeStateViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
