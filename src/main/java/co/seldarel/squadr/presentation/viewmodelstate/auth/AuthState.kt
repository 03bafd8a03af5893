package co.seldarel.squadr.presentation.viewmodelstate.auth

import co.seldarel.squadr.domain.entities.popup.SQRPopupData

/**
 * States the auth activity observes; the ban popup is the only one it acts on.
 */
sealed class AuthState {
    object Loading : AuthState()
    object Error : AuthState()
    class ShowBanPopup(val popupData: SQRPopupData) : AuthState()
}
