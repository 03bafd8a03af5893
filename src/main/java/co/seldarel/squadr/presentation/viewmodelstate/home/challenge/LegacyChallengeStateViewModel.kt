/*
 * Loads the legacy challenge and publishes progress, result, error and exit through one LiveData
 * of LegacyChallengeState. trackViewAndLoad records the view, then collects the use case flow in
 * viewModelScope. close swaps in a state that carries only the exit flag.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChallengeUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlowWithCompletion
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.mappers.challenge.toChallengePresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

@Deprecated(
    message = "Will be removed soon"
)
class LegacyChallengeStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val challengeUseCase: ChallengeUseCase,
    private val preferences: SQRPreferences,
    private val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModel() {
    private val _state = MutableLiveData<LegacyChallengeState>()
    private val _navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<LegacyChallengeState>
        get() = _state
    val navigation: LiveData<NavigationWithAnimation>
        get() = _navigationEvent

    /**
     * Each call creates one state object and every callback mutates that same instance and posts
     * it again. Observers therefore receive one reference whose fields change, and each call
     * starts its own collection.
     */
    private fun loadChallenge() {
        viewModelScope.launch {
            val state: LegacyChallengeState = LegacyChallengeState(
                stateInProgress = true
            )
            val challengeFlow = challengeUseCase.getLegacyChallenge()
            // onNext maps each response with preferences and resources. onError leaves any earlier
            // challenge in place, turns errors that are not SQDException into a default SQDError,
            // then logs them.
            challengeFlow.collectFlowWithCompletion(onStart = {
                _state.postValue(state)
            }, onNext = { sqdResponseModel ->
                state.challenge = sqdResponseModel.toChallengePresentationEntity(preferences, resourcesManager)
                state.stateInProgress = false
                _state.postValue(state)
            }, onError = { error ->
                state.error = (error as? SQDException)?.error ?: SQDError()
                state.stateInProgress = false
                _state.postValue(state)
                SQRLogger.logError(error)
            }, onCompletion = {})
        }
    }

    /**
     * Builds a new state instead of copying the current one, so no challenge or error is carried
     * over. A load that is still running is not cancelled.
     */
    fun close() {
        _state.postValue(
            LegacyChallengeState(
                stateExit = true
            )
        )
    }

    /**
     * Every call tracks one view and starts one more load.
     */
    fun trackViewAndLoad() {
        analyticsUseCase.trackView(screen = SQDAnalyticsView.CHALLENGE_CURRENT)
        loadChallenge()
    }
}
