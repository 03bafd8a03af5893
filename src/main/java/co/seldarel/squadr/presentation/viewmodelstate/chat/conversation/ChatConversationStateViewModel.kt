/*
 * Runs the chat conversation screen. Opening a conversation records an analytics view, loads the
 * conversation details once, and starts a polling job that fetches messages from lastMessageTime
 * onward. Each flow's results go to success, error and complete callback objects, each built with
 * this view model as its argument. The messages list is kept newest first, so
 * updateLastMessageTime reads the latest timestamp from its head. Sending a message tracks an
 * event, calls the use case and maps the reply through PostedMessageMapper before collecting it
 * the same way.
 */
package co.seldarel.squadr.presentation.viewmodelstate.chat.conversation

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.common.launchPeriodicAsync
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChatUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.GlobalActionNavDirections
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatMessagePresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ChatConversationStateViewModel(
    override val resourcesManager: ResourcesManager,
    internal val chatUseCase: ChatUseCase,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    /**
     * Backing store for state; observers only see it read-only through the state getter.
     */
    internal val mutableState = MutableLiveData<ChatConversationState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<ChatConversationState>
        get() = mutableState
    val navigation: LiveData<NavigationWithAnimation>
        get() = navigationEvent

    internal var members = listOf<UserDomainEntity>()
    internal var messages = mutableListOf<ChatMessagePresentationEntity>()
    /**
     * Time of the newest held message; while it is null the polling job fetches nothing.
     */
    internal var lastMessageTime: DateTime? = null
    /**
     * Gate for the polling job, toggled by activate and deactivate; ticks are skipped while it is
     * false, but the job is not cancelled.
     */
    private var active = true

    var chatType = ChatType.BROADCAST
        private set

    internal fun updateLastMessageTime() {
        // Relies on addMessages keeping the newest message first; an empty list gives null.
        lastMessageTime = messages.firstOrNull()?.createdAt?.time?.let { DateTime(it) }
    }

    // Keeps the messages newest first, one entry per id.
    internal fun addMessages(newMessages: List<ChatMessagePresentationEntity>) {
        messages.addAll(newMessages)
        // Sorting before distinctBy matters: distinctBy keeps the first entry per id, so the
        // newest copy wins. For example, [b@10:05, a@10:00] plus [a@10:02] sorts to b@10:05,
        // a@10:02, a@10:00 and ends as [b@10:05, a@10:02]. The field is reassigned to a new list.
        messages = messages.sortedByDescending {
            it.createdAt
        }.distinctBy {
            it.id
        }.toMutableList()
    }

    fun getCurrentUserId(): String? {
        return userUseCase.getCurrentUserId()
    }

    fun navigateToUserProfile(userId: String) {
        val data = GlobalActionNavDirections(
            R.id.userProfileFragment,
            bundleOf("id" to userId, "hideNavBar" to true)
        )
        // postValue lets this be called off the main thread; the bundle carries the user id and
        // hides the nav bar on the profile screen.
        navigationEvent.postValue(
            NavigationWithAnimation(data)
        )
    }

    fun deactivate() {
        active = false
    }

    fun activate() {
        active = true
    }

    fun openConversation(conversationId: String, chatType: ChatType) {

        // The when has no else branch, so each ChatType value must map to its own analytics view.
        val view = when (chatType) {
            ChatType.DIRECT -> SQDAnalyticsView.CONVERSATION_DIRECT
            ChatType.TEAM -> SQDAnalyticsView.CONVERSATION_TEAM
            ChatType.BROADCAST -> SQDAnalyticsView.CONVERSATION_BROADCAST
        }
        // Stored before loading starts, so it is visible to code that reads chatType through the
        // public getter.
        this.chatType = chatType
        analyticsUseCase.trackView(view)
        loadChatConversation(conversationId, chatType)
        // Each call starts its own periodic job in viewModelScope.
        launchLastMessagesJob(conversationId, chatType)
    }

    private fun loadChatConversation(conversationId: String, chatType: ChatType) {
        viewModelScope.launch {
            // onStart is a no-op; all handling happens in the three callback objects.
            collectFlow(
                chatUseCase.getConversationDetails(chatType, conversationId),
                onSuccess = ConversationNext(this@ChatConversationStateViewModel),
                onError = ConversationError(this@ChatConversationStateViewModel),
                onComplete = ConversationComplete(this@ChatConversationStateViewModel),
                onStart = {}
            )
        }
    }

    private fun loadLastMessages(
        conversationId: String,
        chatType: ChatType,
        messagesFrom: DateTime
    ) {
        viewModelScope.launch {
            // Asks for messages starting at messagesFrom, which the polling job takes from
            // lastMessageTime.
            collectFlow(chatUseCase.getMessages(chatType, conversationId, messagesFrom),
                onSuccess = LastMessagesNext(this@ChatConversationStateViewModel),
                onError = LastMessagesError(this@ChatConversationStateViewModel),
                onComplete = LastMessagesComplete(this@ChatConversationStateViewModel),
                onStart = {}
            )
        }
    }

    // Polls for newer messages every 10 seconds while the conversation is active.
    private fun launchLastMessagesJob(conversationId: String, chatType: ChatType) {
        viewModelScope.launchPeriodicAsync(period = 10000) {
            // Returning early keeps the job alive, so activate resumes polling without relaunching
            // it.
            if (!active) return@launchPeriodicAsync
            // No request is made until some message has set lastMessageTime.
            lastMessageTime?.let {
                loadLastMessages(conversationId, chatType, it)
            }
        }
    }

    fun postMessage(id: String, chatType: ChatType, message: String) {
        viewModelScope.launch {
            // Only TEAM has its own event; DIRECT and BROADCAST both record the generic post
            // event.
            val event = when (chatType) {
                ChatType.TEAM -> SQDAnalyticsEvent.POST_TEAM_CONVERSATION_MESSAGE
                else -> SQDAnalyticsEvent.POST_CONVERSATION_MESSAGE
            }
            analyticsUseCase.trackEvent(event)

            val messageFlow = chatUseCase.sendMessage(id, chatType, message)

            // The mapper also gets the chat type and conversation id, because the use case's reply
            // alone does not carry them here.
            val flow = messageFlow.map(PostedMessageMapper(this@ChatConversationStateViewModel, chatType, id))

            collectFlow(flow,
                onSuccess = PostMessageNext(this@ChatConversationStateViewModel),
                onError = PostMessageError(this@ChatConversationStateViewModel),
                onComplete = PostMessageComplete(this@ChatConversationStateViewModel),
                onStart = {}
            )
        }
    }
}
