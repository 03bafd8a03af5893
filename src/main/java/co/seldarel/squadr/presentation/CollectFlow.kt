package co.seldarel.squadr.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow: onStart first, onSuccess for each value, then onComplete once the flow has
 * ended, or onError instead when it fails (a failing callback included). Cancellation is no error
 * and goes on to the caller.
 */
suspend fun <T> Flow<T>.collectFlow(
    onStart: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = {}
) {
    onStart()
    try {
        collect { onSuccess(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
        return
    }
    onComplete()
}

@JvmName("collectFlowOf")
suspend fun <T> collectFlow(
    flow: Flow<T>,
    onStart: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = {}
) = flow.collectFlow(onStart, onSuccess, onError, onComplete)

/**
 * collectFlow under the callback names onNext and onCompletion.
 */
suspend fun <T> Flow<T>.collectFlowWithCompletion(
    onStart: () -> Unit,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onCompletion: () -> Unit = {}
) = collectFlow(onStart, onNext, onError, onCompletion)

@JvmName("collectFlowWithCompletionOf")
suspend fun <T> collectFlowWithCompletion(
    flow: Flow<T>,
    onStart: () -> Unit,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onCompletion: () -> Unit = {}
) = flow.collectFlow(onStart, onNext, onError, onCompletion)

/**
 * collectFlow with a loading callback first.
 */
suspend fun <T> Flow<T>.collectResult(
    onLoading: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = {}
) = collectFlow(onLoading, onSuccess, onError, onComplete)

/**
 * collectFlow with handlers: loading, success, error, then completion.
 */
suspend fun <T> Flow<T>.collectResultWithCompletion(
    loadingHandler: () -> Unit,
    successHandler: (T) -> Unit,
    errorHandler: (Throwable) -> Unit,
    completionHandler: () -> Unit = {}
) = collectFlow(loadingHandler, successHandler, errorHandler, completionHandler)

/**
 * collectFlow under the observer names: onSubscribe, onNext, onError, onComplete.
 */
suspend fun <T> Flow<T>.collectSafelyWithComplete(
    onSubscribe: () -> Unit,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = {}
) = collectFlow(onSubscribe, onNext, onError, onComplete)
