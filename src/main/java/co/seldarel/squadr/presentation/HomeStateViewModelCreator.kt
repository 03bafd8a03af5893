package co.seldarel.squadr.presentation

import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel

import org.koin.android.ext.koin.ModuleExtKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeStateViewModelCreator : (Scope, ParametersHolder) -> HomeStateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeStateViewModel {
        // The third argument comes from ModuleExtKt.b rather than scope.get(). Keep it in that
        // position if the constructor parameters are reordered.
        return HomeStateViewModel(
            scope.get(),
            scope.get(),
            ModuleExtKt.b(scope),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
