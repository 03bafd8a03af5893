/*
 * Builds OnBoardingDiscoverStateViewModel for Koin; the object matches the definition function
 * type, so it can be registered directly.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.OnBoardingDiscoverStateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnBoardingDiscoverStateViewModelCreator : (Scope, ParametersHolder) -> OnBoardingDiscoverStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OnBoardingDiscoverStateViewModel {
        // All three arguments are resolved by type with get(); the Android application is not
        // injected here.
        return OnBoardingDiscoverStateViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
