/*
 * Drives the launch screen by exposing the environment name as launch text, recording the launch
 * view, and emitting navigation events either to home or by register status. Events are assigned
 * through value, so the navigation methods must be called on the main thread.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.LaunchUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.LaunchViewDirections

class LaunchViewModel(override val resourcesManager: ResourcesManager, private val launchUseCase: LaunchUseCase, private val analyticsUseCase: AnalyticsUseCase) : BaseViewModel() {

    val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    /**
     * This is a getter, so the environment name comes from launchUseCase on every read.
     */
    val launchText
        get() = launchUseCase.getEnvironmentName()

    fun showNextScreen() {
        navigationEvent.value = NavigationWithAnimation(LaunchViewDirections.actionHome())
    }

    fun trackLaunch() {
        analyticsUseCase.trackView(SQDAnalyticsView.LAUNCH)
    }

    /**
     * WITHOUT_CODE opens profile onboarding, OPTIONAL_CODE and MANDATORY_CODE both take
     * actionNext, and any other status, such as FORBIDDEN or UNDEFINED, emits no event.
     */
    fun routeByRegisterStatus() {
        when (launchUseCase.getRegisterStatus()) {
            RegisterStatus.WITHOUT_CODE -> navigationEvent.value = NavigationWithAnimation(LaunchViewDirections.toOnBoardingProfile())
            RegisterStatus.OPTIONAL_CODE, RegisterStatus.MANDATORY_CODE -> navigationEvent.value = NavigationWithAnimation(LaunchViewDirections.actionNext())
            else -> {
            }
        }
    }
}
