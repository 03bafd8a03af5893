/*
 * Declares the events, state and effects exchanged between the legal consent screen and its view
 * model. Events cover tracking, loading the consents, toggling three checkboxes, opening a link by
 * preference key, cancelling and confirming. Effects report results such as enabling the confirm
 * button, opening a URL, showing a ban popup or an error, and navigating. State moves among Idle,
 * Loading and Success, where Success carries the loaded consent types.
 */
package co.seldarel.squadr.presentation.contracts.auth

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.UserLegalConsentType
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation

class LegalConsentContract {

    sealed class Event : UiEvent {
        object TrackView : Event()
        object GetLegalConsent : Event()
        data class CheckBasics(val isChecked: Boolean) : Event()
        data class CheckDataShare(val isChecked: Boolean) : Event()
        data class CheckMarketing(val isChecked: Boolean) : Event()
        data class CheckUrl(val preferenceKey: String) : Event()
        object Cancel : Event()
        object Confirm : Event()
        data class TrackEvent(val event: SQDAnalyticsEvent) : Event()
    }

    data class State(
        val legalConsentState: LegalConsentState
    ) : UiState

    sealed class Effect : UiEffect {
        /**
         * The confirm button's enabled flag is pushed as a one-shot effect and is not kept in
         * State.
         */
        data class SetConfirmButton(val isEnabled: Boolean) : Effect()
        data class OpenUrl(val url: String) : Effect()
        data class ShowBanPopup(val data: SQRPopupData) : Effect()
        data class ShowError(val error: SQDError) : Effect()
        object GoToMainActivity : Effect()
        object Back : Effect()
        data class Navigate(val navigation: NavigationWithAnimation) : Effect()
    }

    sealed class LegalConsentState {
        object Idle : LegalConsentState()
        object Loading : LegalConsentState()
        data class Success(val consents: List<UserLegalConsentType>) : LegalConsentState()
    }
}
