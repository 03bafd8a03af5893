/*
 * View model for the profile-verification onboarding step. It exposes a state holder and a
 * one-shot navigation event, and its only action posts the team-selection direction wrapped for
 * animated navigation.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profileverification

import androidx.lifecycle.MutableLiveData
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.register.OnBoardingProfileVerificationViewDirections

class OnBoardingProfileVerificationStateViewModel(
    override val resourcesManager: ResourcesManager
) : BaseViewModel() {

    val state = MutableLiveData<OnBoardingProfileVerificationState>()
    val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    /**
     * Sends the event through postValue, so this can be called off the main thread.
     */
    fun navigateNext() {
        val action =
            OnBoardingProfileVerificationViewDirections.createTeamSelectionDirections()
        navigationEvent.postValue(NavigationWithAnimation(action))
    }

}
