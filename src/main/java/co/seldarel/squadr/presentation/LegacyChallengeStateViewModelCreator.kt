/*
 * Lets Koin build a LegacyChallengeStateViewModel; the object holds no state, so its single
 * instance serves every request.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyChallengeStateViewModelCreator : (Scope, ParametersHolder) -> LegacyChallengeStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LegacyChallengeStateViewModel {
        // All four arguments come from the same scope passed to invoke.
        return LegacyChallengeStateViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
