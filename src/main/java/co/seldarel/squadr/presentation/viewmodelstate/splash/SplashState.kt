package co.seldarel.squadr.presentation.viewmodelstate.splash

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity

/**
 * States the splash screen observes. A success names where the launch goes: home, login with the
 * user status that sent it there, or the open sport session.
 */
sealed class SplashState {
    object Loading : SplashState()
    class Error(val error: SQDError) : SplashState()
    class Success(
        val goToHome: Boolean = false,
        val goToLogin: Boolean = false,
        val failure: UserStatusPresentationEntity? = null,
        val sportGps: SportGpsIntentExtrasPresentationEntity? = null
    ) : SplashState()
}
