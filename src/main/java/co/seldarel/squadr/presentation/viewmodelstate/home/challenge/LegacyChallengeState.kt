package co.seldarel.squadr.presentation.viewmodelstate.home.challenge

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity

/**
 * The view model posts one instance per load and updates its fields in place.
 */
data class LegacyChallengeState(
    var challenge: LegacyChallengePresentationEntity? = null,
    var stateInProgress: Boolean = false,
    var error: SQDError? = null,
    var stateExit: Boolean = false
)
