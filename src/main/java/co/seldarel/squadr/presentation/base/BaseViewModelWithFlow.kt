/*
 * Base view model that routes UI events, state and one-shot effects through separate coroutine
 * streams. sendEvent emits into a shared flow that the init block collects in viewModelScope,
 * passing each event to the subclass's handleEvent. Subclasses change state through setState and
 * emit effects through sendEffect.
 */
package co.seldarel.squadr.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * State, events and effects flow one way. Events go through a shared flow to handleEvent, state is
 * replaced only by setState, and one-shot effects go through a channel.
 */
abstract class BaseViewModelWithFlow<Event : UiEvent, State : UiState, Effect : UiEffect> : ViewModel() {

    /**
     * Declared before mutableState because mutableState's initializer reads initialState through
     * this lazy. createInitialState therefore runs during base construction, before subclass
     * properties are initialized.
     */
    private val initialStateLazy: Lazy<State> = lazy { createInitialState() }

    private val currentState: State
        get() = stateFlow.value

    private val mutableState: MutableStateFlow<State> = MutableStateFlow(initialState)

    val stateFlow: StateFlow<State> = mutableState.asStateFlow()

    private val eventFlow: MutableSharedFlow<Event> = MutableSharedFlow()
    val events: SharedFlow<Event> = eventFlow.asSharedFlow()

    /**
     * Rendezvous channel: each effect goes to a single collector, and send suspends until one
     * receives it.
     */
    private val effectChannel: Channel<Effect> = Channel()
    val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    private val initialState: State
        get() = initialStateLazy.value

    init {
        subscribeEvents()
    }

    private fun subscribeEvents() {
        viewModelScope.launch {
            events.collect {
                handleEvent(it)
            }
        }
    }

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    /**
     * The builder runs at once on the caller's thread; only the suspending send is launched.
     */
    protected fun sendEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch {
            effectChannel.send(effectValue)
        }
    }

    fun sendEvent(event: Event) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    /**
     * A result equal to the current state emits nothing, since StateFlow skips equal values.
     */
    protected fun setState(reduce: State.() -> State) {
        mutableState.value = currentState.reduce()
    }
}
