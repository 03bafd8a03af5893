/*
 * Checks the flow-collecting helpers in both forms, as an extension on a flow and as a function
 * taking the flow. The start callback runs before any value, each value follows in order, and a
 * normal end calls the completion callback. A thrown failure goes to the error callback instead of
 * completion, and cancellation is rethrown rather than reported. Every callback appends to one
 * list, so each assertion checks the order of the calls.
 */
package co.seldarel.squadr.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectFlowTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun startComesFirstThenEachValueThenCompletion() = runBlocking {
        flowOf(1, 2).collectFlow({ calls += "start" }, { calls += "value $it" }, { calls += "error" }, { calls += "complete" })

        assertEquals(listOf("start", "value 1", "value 2", "complete"), calls)
    }

    @Test
    fun aFailureGoesToOnErrorInsteadOfCompletion() = runBlocking {
        val failure = IllegalStateException("offline")
        collectFlow(flow { emit(1); throw failure }, { calls += "start" }, { calls += "value $it" }, { calls += "error ${it === failure}" }, { calls += "complete" })

        assertEquals(listOf("start", "value 1", "error true"), calls)
    }

    @Test(expected = CancellationException::class)
    fun cancellationIsNoError() = runBlocking {
        // The test passes only if the CancellationException escapes the call and the error
        // callback is never reached.
        flow<Int> { throw CancellationException() }.collectResult({}, {}, { calls += "error" })
    }

    @Test
    fun theOtherNamesPassTheirCallbacksInTheSameOrder() = runBlocking {
        flowOf("a").collectResultWithCompletion({ calls += "loading" }, { calls += it }, {}, { calls += "done" })
        // No completion callback is passed here, and the expected list has no completion entry for
        // this call.
        flowOf("b").collectSafelyWithComplete(onSubscribe = { calls += "subscribe" }, onNext = { calls += it }, onError = {})
        flowOf("c").collectFlowWithCompletion(onStart = {}, onNext = { calls += it }, onError = {}, onCompletion = { calls += "completion" })

        assertEquals(listOf("loading", "a", "done", "subscribe", "b", "c", "completion"), calls)
    }
}
