/*
 * Wraps the Google repository's sign-in intent and result handling, session check, sign-out and
 * step listener registration, delegating every call without added logic.
 */
package co.seldarel.squadr.domain.usecases

import android.content.Intent
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.IStepsListener
import kotlinx.coroutines.flow.Flow

class GoogleAuthUseCase(private val repository: GoogleRepositorySource) {

    fun handleAuthResult(data: Intent): Flow<Boolean> {
        return repository.handleSignInResult(data)
    }

    /**
     * Answers synchronously from the repository's isFitAvailable check, unlike the Flow-returning
     * calls.
     */
    fun isAuthenticated(): Boolean {
        return repository.isFitAvailable()
    }

    fun signOut() {
        repository.disconnect()
    }

    fun getSignInIntent(): Flow<Intent> {
        return repository.getSignInIntent()
    }

    fun registerStepsListener(listener: IStepsListener) {
        return repository.registerStepsListener(listener)
    }
}
