/*
 * Sends a forgot-password request for the entered email and reports success through
 * forgotPasswordState. The view fills emailInput, calls confirm and observes the state. Errors are
 * passed to handleError instead of being put in the state.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.collectResult
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(override val resourcesManager: ResourcesManager, private val authUseCase: AuthUseCase, private val analyticsUseCase: AnalyticsUseCase) : BaseViewModel() {

    /**
     * Only confirm reads this, so the value it holds at that moment is the one sent.
     */
    val emailInput = MutableLiveData<String>()

    private val forgotPasswordStateEvent = MutableLiveData<ForgotPasswordState>()
    val forgotPasswordState: LiveData<ForgotPasswordState> = forgotPasswordStateEvent

    fun confirm() {
        // The event is tracked before validation, so a tap with a null or empty email is still
        // counted even though no request starts.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_FORGOT_PASSWORD)
        val emailSafe = emailInput.value
        if (emailSafe != null && emailSafe.isNotEmpty()) {
            // viewModelScope cancels this collection when the view model is cleared.
            viewModelScope.launch {
                // Nothing to do on loading; errors go to handleError. The last one is left empty.
                authUseCase.checkEmailExists(emailSafe).collectResult({
                }, {
                    analyticsUseCase.trackView(SQDAnalyticsView.FORGOT_PASSWORD_SUCCESS)
                    forgotPasswordStateEvent.postValue(ForgotPasswordState.Success)
                }, {
                    handleError(it)
                }, {
                })
            }
        }
    }

    fun trackForgotPasswordScreen() {
        analyticsUseCase.trackView(SQDAnalyticsView.FORGOT_PASSWORD)
    }
}
