/*
 * Checks the event, state and effect loop of BaseViewModelWithFlow with a counter. An event
 * reduces the state through setState and then sends an effect built from the new state. The test
 * expects an effect to reach a collector that is already active, once, and not to be replayed to a
 * collector that starts later.
 */
package co.seldarel.squadr.presentation.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelWithFlowTest {

    private data class Count(val value: Int) : UiState
    private object Add : UiEvent
    private data class Added(val value: Int) : UiEffect

    private class Counter : BaseViewModelWithFlow<Add, Count, Added>() {
        override fun createInitialState() = Count(0)

        override fun handleEvent(event: Add) {
            // The reducer runs on the current state, so one Add takes the value from 0 to 1.
            setState { copy(value = value + 1) }
            // stateFlow already holds the new state at this point, so the effect carries 1.
            sendEffect { Added(stateFlow.value.value) }
        }
    }

    @Test
    fun anEventReducesTheStateAndSendsItsEffectOnce() {
        val counter = Counter()
        val seen = mutableListOf<String>()
        counter.viewModelScope.launch { counter.effects.collect { seen += "first $it" } }

        counter.sendEvent(Add)
        counter.viewModelScope.launch { counter.effects.collect { seen += "second $it" } }
        // Idling the main looper lets the collectors launched in viewModelScope run. The second
        // collector, launched after the event, is expected to get nothing.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Count(1), counter.stateFlow.value)
        assertEquals(listOf("first Added(value=1)"), seen)
    }
}
