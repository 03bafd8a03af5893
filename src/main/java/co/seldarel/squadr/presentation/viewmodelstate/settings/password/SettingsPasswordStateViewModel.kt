/*
 * Runs the password change. shouldEnableButton decides from the three fields whether the change
 * may be sent. updatePassword sends the current and new passwords through UserUseCase, posting a
 * new SettingsPasswordState when it starts, succeeds or fails. Errors are logged and shown as the
 * SQDError they carry, or as a default one.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

/**
 * Changes the password: the current one and the new one, typed twice.
 */
class SettingsPasswordStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    private val mutableState = MutableLiveData<SettingsPasswordState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<SettingsPasswordState> = mutableState
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    fun onPasswordScreenOpened() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_PASSWORD_EDIT)
    }

    /**
     * Every field is filled and the new password is typed the same twice.
     */
    fun shouldEnableButton(currentPassword: String, newPassword: String, confirmPassword: String): Boolean =
        currentPassword.isNotEmpty() && newPassword.isNotEmpty() && newPassword == confirmPassword

    /**
     * Takes the fields as given, since shouldEnableButton is their check: ("old", "abc", "abd")
     * gives false because the copies differ, and ("", "abc", "abc") gives false for the empty
     * current password.
     */
    fun updatePassword(currentPassword: String, newPassword: String) {
        // Tracked before the request, so failed attempts count too.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.EDIT_PASSWORD_EDIT)
        viewModelScope.launch {
            // Each step replaces the whole state, so shouldShowSuccess and an error never show
            // together.
            userUseCase.changePassword(currentPassword, newPassword).collectFlow(
                onStart = { mutableState.postValue(SettingsPasswordState(isLoading = true)) },
                onSuccess = { mutableState.postValue(SettingsPasswordState(shouldShowSuccess = true)) },
                onError = {
                    SQRLogger.logError(it)
                    mutableState.postValue(SettingsPasswordState(errorEntityContainer = (it as? SQDException)?.error ?: SQDError()))
                }
            )
        }
    }
}
