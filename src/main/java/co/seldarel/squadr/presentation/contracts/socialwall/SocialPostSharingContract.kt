/*
 * Declares the events a social post sharing screen can send, the single state it renders and the
 * one navigation effect it can receive. State wraps one SocialPostSharingState, which moves
 * between Idle, Loading and SetLogoUrl, and withSocialPostSharingState builds a replacement State
 * instead of changing the current one.
 */
package co.seldarel.squadr.presentation.contracts.socialwall

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation

class SocialPostSharingContract {
    sealed class Event: UiEvent {
        object TrackView : Event()
        class TrackEvent(event: SQDAnalyticsEvent): Event() {
            var event: SQDAnalyticsEvent = event
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TrackEvent) return false
                // Equality compares the wrapped event by reference, so two TrackEvents holding
                // equal but distinct event objects are not equal; hashCode stays consistent with
                // this because the same reference always hashes alike.
                return event === other.event
            }

            override fun hashCode(): Int = event.hashCode()

            override fun toString(): String = "TrackEvent(event=$event)"
        }
        object GetLogoUrl: Event()
    }

    data class State(val socialPostSharingState: SocialPostSharingState): UiState {
        fun withSocialPostSharingState(socialPostSharingState: SocialPostSharingState) = State(socialPostSharingState)
    }

    sealed class SocialPostSharingState {
        object Idle: SocialPostSharingState()
        object Loading: SocialPostSharingState()
        data class SetLogoUrl(val whiteLabelLogoUrl: String?, val spaceLogoUrl: String?) : SocialPostSharingState()

    }

    sealed class Effect: UiEffect {
        data class Navigate(var navigation: NavigationWithAnimation): Effect()
    }
}
