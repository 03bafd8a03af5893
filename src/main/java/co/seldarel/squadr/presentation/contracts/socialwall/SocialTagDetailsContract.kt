/*
 * Declares the social tag details screen's contract: two analytics events, a State holding one
 * SocialTagDetailsState, which has only an Idle case, and an Effect type with no subtypes.
 */
package co.seldarel.squadr.presentation.contracts.socialwall

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState

class SocialTagDetailsContract {
    sealed class Event: UiEvent {
        object TrackView : Event()
        data class TrackEvent(val event: SQDAnalyticsEvent) : Event()

    }

    data class State(val legalConsentState: SocialTagDetailsState): UiState

    sealed class SocialTagDetailsState {
        object Idle: SocialTagDetailsState()
    }

    sealed class Effect: UiEffect
}
