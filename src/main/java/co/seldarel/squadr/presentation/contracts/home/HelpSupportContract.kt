/*
 * Defines the help and support screen's contract. Event values request info, tracking or
 * navigation, and State wraps a HelpSupportState that is Idle or Success. Effect values open a
 * browser URL, navigate or report an SQDError.
 */
package co.seldarel.squadr.presentation.contracts.home

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation

class HelpSupportContract {
    sealed class Event : UiEvent {
        object TrackView : Event()
        object GetInfo : Event()
        object GoTutorialView : Event()
        object GoToFAQ : Event()
        object GoToContactView : Event()
        /**
         * The event property has a private setter, so only this class can assign it.
         */
        class TrackEvent protected constructor() : Event() {
            var event: SQDAnalyticsEvent? = null
                private set

            /**
             * Equality is hand-written: two instances match only when they are the same object or
             * hold the very same event reference (===), so events that are equal but distinct
             * objects make the instances differ.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TrackEvent) return false
                return event === other.event
            }

            override fun hashCode(): Int = event!!.hashCode()

            override fun toString(): String = "TrackEvent(event=$event)"
        }
    }

    data class State(val helpSupportState: HelpSupportState) : UiState

    sealed class HelpSupportState {
        object Idle : HelpSupportState()
        /**
         * The mascot URL may be null, while the subtitle is always a non-null string.
         */
        data class Success(val mascotUrl: String?, val subtitle: String) : HelpSupportState()
    }

    sealed class Effect : UiEffect {
        data class OpenBrowser(val url: String) : Effect()
        data class Navigate(val navigation: NavigationWithAnimation) : Effect()
        data class ShowError(val error: SQDError) : Effect()
    }
}
