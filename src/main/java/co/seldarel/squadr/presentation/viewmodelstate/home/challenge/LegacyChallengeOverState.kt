/*
 * Sealed outcomes for a challenge-over screen: loading, a loaded entity, going back, opening an
 * intent, or an error.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.challenge

import android.content.Intent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.challenge.ChallengeOverPresentationEntity

@Deprecated("")
sealed class LegacyChallengeOverState {
    object Loading : LegacyChallengeOverState()
    /**
     * The constructor sets the entity once, and the private setter keeps it read-only outside the
     * class.
     */
    class Success(challengeOver: ChallengeOverPresentationEntity) : LegacyChallengeOverState() {
        var challengeOver: ChallengeOverPresentationEntity = challengeOver
            private set
    }
    object Back : LegacyChallengeOverState()
    class GoToUrl(intent: Intent) : LegacyChallengeOverState() {
        var intent: Intent = intent
            private set
    }
    /**
     * Unlike the other payloads, the error is a plain immutable property.
     */
    class Error(val error: SQDError) : LegacyChallengeOverState()
}
