/*
 * Drives the conversations list. It fetches conversations, maps each to a row, and posts either
 * the list or an error through state. navigation carries moves to a single conversation.
 * startMonitorRemoved repeats the fetch on a timer until stopMonitorRemoved cancels it, and
 * monitorJob holds at most one such timer. All work runs in viewModelScope, so it ends when the
 * view model is cleared.
 */
package co.seldarel.squadr.presentation.viewmodelstate.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.launchPeriodicAsync
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChatUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity
import co.seldarel.squadr.presentation.mappers.chat.toChatConversationPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.chat.ChatAdapterState
import co.seldarel.squadr.presentation.views.chat.ChatViewDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val chatUseCase: ChatUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    private val mutableState = MutableLiveData<ChatState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<ChatState>
        get() = mutableState
    val navigation: LiveData<NavigationWithAnimation>
        get() = navigationEvent

    /**
     * ChatTheme reads its fonts and colours when it is built, which happens once per view model
     * here.
     */
    val theme = ChatTheme(resourcesManager)

    /**
     * Null means no periodic reload is running.
     */
    private var monitorJob: Job? = null

    fun setupAnalytics() {
        analyticsUseCase.trackView(SQDAnalyticsView.CONVERSATION)
    }

    fun fetchConversations() {
        viewModelScope.launch {
            // Each call starts its own collection, so periodic fetches can overlap; whichever
            // posts last is what the list shows.
            collectFlow(chatUseCase.getConversations(),
                onStart = {},
                onSuccess = { conversations ->
                    mutableState.postValue(ChatState.SetConversations(conversations.map {
                        // Rows keep the use case's order, and every conversation becomes one Item
                        // row.
                        ChatAdapterState.Item(it.toChatConversationPresentationEntity())
                    }))
                },
                onError = {
                    mutableState.postValue(ChatState.Error((it as? SQDException)?.error ?: SQDError()))
                }
            )
        }
    }

    /**
     * Reloads the list every 10 seconds, so conversations the user was removed from (a team left
     * or kicked out of) leave it.
     */
    fun startMonitorRemoved() {
        // Any running timer is cancelled first, so calling this twice still leaves a single timer.
        monitorJob?.cancel()
        // The job is kept so stopMonitorRemoved can cancel it.
        monitorJob = viewModelScope.launchPeriodicAsync(period = 10000) { fetchConversations() }
    }

    fun stopMonitorRemoved() {
        monitorJob?.cancel()
        // Clearing the job lets the next start see that no timer is running.
        monitorJob = null
    }

    fun navigateToConversationView(chat: ChatConversationPresentationEntity) {
        // postValue allows calls from any thread; the conversation's id, type and contact name
        // become the navigation arguments.
        navigationEvent.postValue(
            NavigationWithAnimation(ChatViewDirections.navToChatConversationView(chat.id, chat.type, chat.contactName))
        )
    }
}
