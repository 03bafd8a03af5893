package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo.OnBoardingPhotoStateViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnBoardingPhotoStateViewModelCreator : (Scope, ParametersHolder) -> OnBoardingPhotoStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OnBoardingPhotoStateViewModel {
        // The second argument comes from androidApplication(), not scope.get(). The others are resolved
        // from the scope by their declared constructor types.
        return OnBoardingPhotoStateViewModel(
            scope.get(),
            scope.androidApplication(),
            scope.get(),
            scope.get()
        )
    }
}
