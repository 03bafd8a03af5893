/*
 * Drives the screen that lists who liked a post: handleEvent either fetches likes, forwards
 * analytics or emits navigation effects. getLikes collects the use case's flow through
 * collectFlow. It sets state to Loading on start and to Success with mapped entries on each
 * emission. Failures become a one-shot ShowError effect and are logged, while state is left as it
 * was. List content travels through state; navigation and errors travel as effects, so they are
 * delivered once rather than kept.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.contracts.socialwall.SocialPostLikedByContract
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.mappers.socialwall.mapSocialPostUserLikes
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.socialwall.social.SocialPostLikedByViewDirections
import kotlinx.coroutines.launch

class SocialPostLikedByStateViewModel(
    val resourcesManager: ResourcesManager,
    private val socialWallUseCase: SocialWallUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<SocialPostLikedByContract.Event, SocialPostLikedByContract.State, SocialPostLikedByContract.Effect>() {

    override fun createInitialState(): SocialPostLikedByContract.State {
        return SocialPostLikedByContract.State(SocialPostLikedByContract.SocialPostLikedByState.Idle)
    }

    override fun handleEvent(event: SocialPostLikedByContract.Event) {
        // TrackView is accepted but deliberately does nothing, while TrackEvent passes its payload
        // straight to the analytics use case.
        when (event) {
            is SocialPostLikedByContract.Event.TrackView -> {
            }
            is SocialPostLikedByContract.Event.GetLikes -> getLikes(event.postId)
            is SocialPostLikedByContract.Event.TrackEvent -> analyticsUseCase.trackEvent(event.event)
            is SocialPostLikedByContract.Event.GoToUserView -> {
                val directions = SocialPostLikedByViewDirections.toUserView(event.userId, true)
                // Navigation is sent as an effect, not stored in state, so it is not replayed when
                // the screen is recreated.
                sendEffect { SocialPostLikedByContract.Effect.Navigate(NavigationWithAnimation(directions)) }
            }
            is SocialPostLikedByContract.Event.GoToTeamView -> {
                // A null teamId cannot build team directions, so it falls to the elvis branch and
                // shows a default SQDError instead of navigating.
                event.teamId?.let { teamId ->
                    val directions = SocialPostLikedByViewDirections.toTeamView(teamId, true)
                    sendEffect { SocialPostLikedByContract.Effect.Navigate(NavigationWithAnimation(directions)) }
                } ?: sendEffect { SocialPostLikedByContract.Effect.ShowError(SQDError()) }
            }
        }
    }

    private fun getLikes(postId: String) {
        // Each GetLikes launches a new coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared. Repeated calls run alongside each other rather than replacing an
        // earlier fetch.
        viewModelScope.launch {
            collectFlow(
                socialWallUseCase.getPostLikes(postId),
                onStart = {
                    setState {
                        withSocialPostLikedBy(
                            SocialPostLikedByContract.SocialPostLikedByState.Loading
                        )
                    }
                },
                onSuccess = { postLikes ->
                    setState {
                        // Success holds the likes already mapped for display with
                        // resourcesManager, so the view receives presentation data, not domain
                        // objects.
                        withSocialPostLikedBy(
                            SocialPostLikedByContract.SocialPostLikedByState.Success(
                                postLikes.mapSocialPostUserLikes(resourcesManager)
                            )
                        )
                    }
                },
                onError = { throwable ->
                    sendEffect {
                        // Uses the SQDError carried by an SQDException, or a default SQDError for
                        // any other throwable, then logs the original throwable.
                        SocialPostLikedByContract.Effect.ShowError(
                            (throwable as? SQDException)?.error ?: SQDError()
                        )
                    }
                    SQRLogger.logError(throwable)
                })
        }
    }
}
