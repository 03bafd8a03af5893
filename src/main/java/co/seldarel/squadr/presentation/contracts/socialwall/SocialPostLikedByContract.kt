/*
 * Defines the events, state and effects for the screen listing who liked a social post. GetLikes
 * names a post by id, and the Success state holds its likes as a list. GoToUserView and
 * GoToTeamView carry the id to open, while Navigate and ShowError are the effects sent back.
 */
package co.seldarel.squadr.presentation.contracts.socialwall

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity

class SocialPostLikedByContract {
    sealed class Event: UiEvent {
        object TrackView: Event()
        /**
         * Carries the id of the post whose likes are requested.
         */
        data class GetLikes(val postId: String): Event()
        /**
         * The event, given to the constructor, is read-only and alone decides equality.
         */
        class TrackEvent(event: SQDAnalyticsEvent) : Event() {
            var event: SQDAnalyticsEvent = event
                private set

            /**
             * Matches any other TrackEvent whose event is equal, even a different instance.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TrackEvent) return false
                return event == other.event
            }

            /**
             * Uses the same single property as equals, so equal events hash alike in sets and
             * maps.
             */
            override fun hashCode(): Int = event.hashCode()

            override fun toString(): String = "TrackEvent(event=$event)"
        }

        data class GoToUserView(val userId: String) : Event()
        /**
         * Unlike GoToUserView, the id here is nullable, so whoever handles it must cope with a
         * missing team id.
         */
        data class GoToTeamView(val teamId: String?) : Event()
    }

    data class State(val socialPostLikedBy: SocialPostLikedByState) : UiState {
        fun withSocialPostLikedBy(socialPostLikedBy: SocialPostLikedByState): State {
            return State(socialPostLikedBy)
        }
    }

    sealed class SocialPostLikedByState {
        object Idle : SocialPostLikedByState()
        object Loading : SocialPostLikedByState()
        /**
         * An empty list still counts as Success, distinct from Idle or Loading.
         */
        data class Success(val likes: List<SocialPostUserLikePresentationEntity>) : SocialPostLikedByState()
    }

    sealed class Effect : UiEffect {
        data class ShowError(val error: SQDError) : Effect()
        data class Navigate(val navigation: NavigationWithAnimation): Effect()
    }
}
