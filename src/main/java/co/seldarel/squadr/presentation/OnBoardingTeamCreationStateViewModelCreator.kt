/*
 * Builds OnBoardingTeamCreationStateViewModel for Koin, mixing dependencies resolved in the scope
 * with the Android application.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnBoardingTeamCreationStateViewModelCreator : (Scope, ParametersHolder) -> OnBoardingTeamCreationStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OnBoardingTeamCreationStateViewModel {
        // The second slot takes androidApplication(), not get(); keep it there if parameters move.
        // It needs Koin started with an Android context.
        return OnBoardingTeamCreationStateViewModel(
            scope.get(),
            scope.androidApplication(),
            scope.get(),
            scope.get()
        )
    }
}
