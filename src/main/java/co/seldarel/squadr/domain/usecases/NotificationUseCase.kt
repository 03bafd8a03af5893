/*
 * Sends notification tokens to the repository and keeps a review-request flag that starts as null
 * and that requestReview sets to true.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.interfaces.NotificationRepositorySource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationUseCase(private val repository: NotificationRepositorySource) {

    private val reviewRequestedState = MutableStateFlow<Boolean?>(null)
    private val reviewRequested: Flow<Boolean?> = reviewRequestedState.asStateFlow()

    fun getReviewRequested(): Flow<Boolean?> = reviewRequested

    fun registerToken(token: String): Flow<Boolean> = repository.postNotificationToken(token)

    /**
     * Nothing here resets the flag, and a StateFlow skips equal values, so calls after the first
     * give collectors no new emission.
     */
    fun requestReview() {
        CoroutineScope(Dispatchers.Default).launch {
            reviewRequestedState.value = true
        }
    }
}
