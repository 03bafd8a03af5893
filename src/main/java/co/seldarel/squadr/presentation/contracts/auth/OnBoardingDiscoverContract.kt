/*
 * Defines the inputs, screen state and one-shot outputs of the onboarding discover screen. Event
 * values go in, and State wraps an OnBoardingState that is Idle, Loading or Success with the
 * discover list. Effect values carry navigation, an error or a jump to the main activity.
 */
package co.seldarel.squadr.presentation.contracts.auth

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity

class OnBoardingDiscoverContract {

    sealed class Event : UiEvent {
        object TrackView : Event()
        object GetOnBoarding : Event()
        object GoToOnBoardingPhotoView : Event()
        /**
         * Carries whether the user is already connected as a data-class value, so two events
         * holding the same flag compare equal.
         */
        data class SetUserAlreadyConnected(val userAlreadyConnected: Boolean) : Event()
        data class TrackEvent(val event: SQDAnalyticsEvent) : Event()
    }

    data class State(val onBoardingState: OnBoardingState) : UiState

    sealed class OnBoardingState {
        object Idle : OnBoardingState()
        object Loading : OnBoardingState()
        data class Success (val discover: List<OnBoardingDiscoverPresentationEntity>) : OnBoardingState()
    }

    sealed class Effect : UiEffect {
        data class Navigate(val navigation: NavigationWithAnimation) : Effect()
        data class ShowError(val error: SQDError) : Effect()
        object GoToMainActivity : Effect()
    }
}
