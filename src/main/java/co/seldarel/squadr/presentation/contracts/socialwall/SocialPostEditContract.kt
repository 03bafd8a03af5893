/*
 * Defines the events, state and effects for the screen that edits a social post's message. Edit
 * carries the post id and the replacement text. The State wraps one SocialPostEditState, which can
 * be Idle, Loading or Success. EditSuccess, ShowError and Navigate are the effects available to
 * send back.
 */
package co.seldarel.squadr.presentation.contracts.socialwall

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity

class SocialPostEditContract {
    sealed class Event : UiEvent {
        object TrackView: Event()
        data class TrackEvent(val event: SQDAnalyticsEvent): Event()
        /**
         * Carries both the target post id and the new message text.
         */
        data class Edit(val postId: String, val message: String): Event()
    }

    data class State(val socialPostEditState: SocialPostEditState) : UiState {
        /**
         * Returns a new State around the given edit state; the existing State is never mutated.
         */
        fun withSocialPostEditState(socialPostEditState: SocialPostEditState): State {
            return State(socialPostEditState)
        }
    }

    sealed class SocialPostEditState {
        object Idle : SocialPostEditState()
        object Loading : SocialPostEditState()
        /**
         * A class rather than an object, so separate instances exist, but equality below treats
         * two of them with equal likes lists as equal.
         */
        class Success: SocialPostEditState(){
            var likes: List<SocialPostUserLikePresentationEntity>? = null
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false
                return likes == other.likes
            }

            override fun hashCode(): Int = likes!!.hashCode()

            override fun toString(): String = "Success(likes=$likes)"
        }
    }

    sealed class Effect : UiEffect {
        /**
         * The navigation property can be read anywhere but set only from inside Navigate, and
         * equality compares only that property.
         */
        class Navigate : Effect() {
            var navigation: NavigationWithAnimation? = null
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Navigate) return false
                return navigation == other.navigation
            }

            override fun hashCode(): Int = navigation!!.hashCode()

            override fun toString(): String = "Navigate(navigation=$navigation)"
        }

        /**
         * An object, so every edit success is the same single instance with no payload.
         */
        object EditSuccess: Effect()
        data class ShowError(val error: SQDError) : Effect()
    }
}
