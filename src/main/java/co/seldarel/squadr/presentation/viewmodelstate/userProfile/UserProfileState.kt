/*
 * States the user profile screen observes, starting at Idle; Success carries the loaded profile
 * and Error the SQDError to show.
 */
package co.seldarel.squadr.presentation.viewmodelstate.userProfile

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.user.UserProfilePresentationEntity

sealed class UserProfileState {
    object Idle : UserProfileState()
    object Loading : UserProfileState()
    class Success(val user: UserProfilePresentationEntity) : UserProfileState()
    class Error(val message: SQDError) : UserProfileState()
}
