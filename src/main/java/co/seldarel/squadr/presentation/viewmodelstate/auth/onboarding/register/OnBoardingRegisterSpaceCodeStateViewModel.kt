/*
 * Drives the register-by-space-code onboarding step. getSpaceByCode marks the state Loading and
 * looks the code up through the auth use case. On success it emits a navigation carrying that same
 * code; on failure it posts an Error state. The screen observes both through read-only LiveData
 * views. The class also reports whether the register status makes the code mandatory, and it
 * tracks the screen view.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.register.OnBoardingRegisterSpaceCodeViewDirections
import co.seldarel.squadr.presentation.collectFlow
import kotlinx.coroutines.launch

class OnBoardingRegisterSpaceCodeStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val authUseCase: AuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * The mutable holders stay private, so only this class can post to them.
     */
    private val state = MutableLiveData<OnBoardingRegisterSpaceCodeState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    val stateData: LiveData<OnBoardingRegisterSpaceCodeState> = state
    val navigationData: LiveData<NavigationWithAnimation> = navigationEvent

    private fun navigateToSpaceCode(spaceCode: String) {
        val action =
            OnBoardingRegisterSpaceCodeViewDirections.actionToSpaceCode(spaceCode = spaceCode)
        navigationEvent.postValue(NavigationWithAnimation(directions = action))
    }

    fun getSpaceByCode(spaceCode: String = "") {
        viewModelScope.launch {
            // Loading is posted before collecting, which is why the loading handler below is
            // empty. On success the state stays at Loading and only the navigation event fires.
            state.postValue(OnBoardingRegisterSpaceCodeState.Loading)

            // Handlers in order: loading, success, error, complete
            authUseCase.fetchByCode(spaceCode).collectFlow(
                {},
                { navigateToSpaceCode(spaceCode) },
                { state.postValue(OnBoardingRegisterSpaceCodeState.Error(it)) },
                {}
            )
        }
    }

    /**
     * Returns true only when the stored register status is MANDATORY_CODE, and false for any other
     * status.
     */
    fun isMandatoryCode(): Boolean {
        return authUseCase.getRegisterStatus() == RegisterStatus.MANDATORY_CODE
    }

    fun trackCodeView() {
        analyticsUseCase.trackView(screen = SQDAnalyticsView.ONBOARDING_CODE)
    }

}
