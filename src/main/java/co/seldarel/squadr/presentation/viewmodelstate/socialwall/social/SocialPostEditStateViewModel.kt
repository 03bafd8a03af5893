/*
 * Runs the edit-post flow for a social post. The screen sends Events to handleEvent. Edit collects
 * the use case's editPost flow. The start of that flow switches the state from Idle to Loading,
 * and the result comes back as a one-off EditSuccess or ShowError effect rather than a state.
 * TrackEvent passes straight to analytics, and TrackView does nothing here.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.contracts.socialwall.SocialPostEditContract
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

class SocialPostEditStateViewModel(
    private val resourcesManager: ResourcesManager,
    private val socialWallUseCase: SocialWallUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModelWithFlow<SocialPostEditContract.Event, SocialPostEditContract.State, SocialPostEditContract.Effect>() {
    /**
     * Every screen starts Idle, before any edit is attempted.
     */
    override fun createInitialState(): SocialPostEditContract.State {
        return SocialPostEditContract.State(
            socialPostEditState = SocialPostEditContract.SocialPostEditState.Idle
        )
    }

    fun getResourcesManager() = resourcesManager

    override fun handleEvent(event: SocialPostEditContract.Event) {
        when (event) {
            is SocialPostEditContract.Event.Edit -> {
                editSocialPost(event.postId, event.message)
            }

            is SocialPostEditContract.Event.TrackEvent -> {
                // Analytics events pass through without changing state or sending effects.
                analyticsUseCase.trackEvent(event.event)
            }

            is SocialPostEditContract.Event.TrackView -> {
                // Views are not tracked on this screen
            }
        }
    }

    private fun editSocialPost(postId: String, message: String) {
        // Each edit launches its own coroutine in viewModelScope, so it is cancelled when the view
        // model is cleared. Overlapping edits are not merged.
        viewModelScope.launch {
            // On error, an SQDException's own error is shown, and any other throwable falls back
            // to a default SQDError. The throwable is logged after the effect is sent. Nothing
            // here resets the state after success or failure, so it stays Loading.
            collectFlow(
                socialWallUseCase.editPost(postId, message),
                onStart = {
                    setState {
                        copy(socialPostEditState = SocialPostEditContract.SocialPostEditState.Loading)
                    }
                },
                onSuccess = {
                    sendEffect { SocialPostEditContract.Effect.EditSuccess }
                },
                onError = {
                    val sqdError = (it as? SQDException)?.error ?: SQDError()
                    sendEffect { SocialPostEditContract.Effect.ShowError(sqdError) }
                    SQRLogger.logError(t = it)
                },
            )
        }
    }
}
