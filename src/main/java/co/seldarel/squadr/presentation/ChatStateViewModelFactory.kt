/*
 * Acts as a Koin definition for ChatStateViewModel. It matches the (Scope, ParametersHolder)
 * function type and resolves its three constructor dependencies by type.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChatUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatStateViewModelFactory : (Scope, ParametersHolder) -> ChatStateViewModel {
    /**
     * Every invocation constructs a new view model. Whether the use cases are shared between
     * instances depends on how their own definitions are declared.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ChatStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        chatUseCase = scope.get<ChatUseCase>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>(),
    )
}
