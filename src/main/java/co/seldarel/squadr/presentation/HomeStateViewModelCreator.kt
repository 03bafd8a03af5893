package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeStateViewModelCreator : (Scope, ParametersHolder) -> HomeStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeStateViewModel {
        // The third argument comes from androidApplication() rather than scope.get(). Keep it in that
        // position if the constructor parameters are reordered.
        return HomeStateViewModel(
            scope.get(),
            scope.get(),
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
