package co.seldarel.squadr.presentation.viewmodelstate.socialwall

import co.seldarel.squadr.common.entities.SQDError

/**
 * States the social wall screen observes.
 */
sealed class SocialWallState {
    object Loading : SocialWallState()
    class Error(val error: SQDError) : SocialWallState()
}
