/*
 * Creates a ChatConversationStateViewModel for Koin by pulling four collaborators out of the scope
 * it is passed: the resources manager and the chat, user and analytics use cases.
 */
package co.seldarel.squadr.presentation

import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChatUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatConversationStateViewModelFactory : (Scope, ParametersHolder) -> ChatConversationStateViewModel {
    /**
     * Lookups go through the scope handed in at call time, so each dependency is whatever that
     * scope's definition yields. The constructor runs only once all four resolve.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ChatConversationStateViewModel(
        resourcesManager = scope.get<ResourcesManager>(),
        chatUseCase = scope.get<ChatUseCase>(),
        userUseCase = scope.get<UserUseCase>(),
        analyticsUseCase = scope.get<AnalyticsUseCase>()
    )
}
