package co.seldarel.squadr.presentation.viewmodelstate.auth.login

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData

/**
 * States the login screen observes: the request's progress, its error, the popups and the way to
 * the main activity.
 */
sealed class LoginState {
    object Loading : LoginState()
    class Error(val message: SQDError) : LoginState()
    object GoToMainActivity : LoginState()
    class ShowNoAccountPopup(val popupData: SQRPopupData) : LoginState()
    class ShowBanPopup(val popupData: SQRPopupData) : LoginState()
}
