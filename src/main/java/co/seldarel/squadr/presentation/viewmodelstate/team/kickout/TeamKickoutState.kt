/*
 * Kickout screen states: enable the button, finish, or show the confirmation popup described by
 * popupData.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.kickout

import co.seldarel.squadr.domain.entities.popup.SQRPopupData

sealed class TeamKickoutState {
    object EnabledButton : TeamKickoutState()
    object Finish : TeamKickoutState()
    class ShowConfirmationPopup(val popupData: SQRPopupData) : TeamKickoutState()
}
