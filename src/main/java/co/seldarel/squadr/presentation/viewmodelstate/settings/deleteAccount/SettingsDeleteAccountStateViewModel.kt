/*
 * Drives account deletion from the settings screen. showDeleteAccountPopup posts a confirmation
 * popup. deleteAccount records an analytics event, then collects the use case's result flow and
 * posts loading, success or error states. State and navigation live in private mutable holders and
 * are exposed only as read-only LiveData, so the view cannot write to them.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * SettingsDeleteAccountStateViewModel
 *
 * Handles the logic and state management for the delete account settings view.
 * This view allows user to delete their account.
 */
class SettingsDeleteAccountStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    // PROPERTIES

    private val mutableState: MutableLiveData<SettingsDeleteAccountState> = MutableLiveData()

    private val navigationEvent: SingleLiveEvent<NavigationWithAnimation> = SingleLiveEvent()

    val state: LiveData<SettingsDeleteAccountState> = mutableState

    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    // PUBLIC METHODS

    /**
     * Posts a POST_DELETE_ACCOUNT analytics event, then collects the user flow and updates the state
     *
     */
    fun deleteAccount() {
        // Tracked before the coroutine starts, so the event is recorded on every call whether or
        // not the deletion succeeds.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_DELETE_ACCOUNT)
        viewModelScope.launch {
            // One instance is created per call and mutated by every callback, so each posted value
            // is this same object. If the loading post and a later success or error post both land
            // before the main thread dispatches, postValue delivers only the newest.
            val settingsDeleteAccountState = SettingsDeleteAccountState(loading = true)

            val flow = userUseCase.deleteAccount()

            // An error that is not an SQDException still yields a default SQDError, so the error
            // field is never left null. In that case loading is cleared and the throwable is
            // logged, while onComplete does nothing.
            flow
                .collectResult(
                    onLoading = {
                        mutableState.postValue(settingsDeleteAccountState)
                    },
                    onSuccess = {
                        settingsDeleteAccountState.loading = false
                        settingsDeleteAccountState.success = true

                        mutableState.postValue(settingsDeleteAccountState)
                    },
                    onError = {
                            error ->
                        settingsDeleteAccountState.error = (error as? SQDException)?.error ?: SQDError()

                        settingsDeleteAccountState.loading = false

                        mutableState.postValue(settingsDeleteAccountState)

                        SQRLogger.logError(error)
                    },
                    onComplete = {}
                )
        }
    }

    /**
     * Posts a SETTINGS_DELETE_ACCOUNT analytics event
     *
     */
    fun trackDeleteAccountView() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_DELETE_ACCOUNT)
    }

    /**
     * Posts the state to show a popup with a title, message, ok button text and cancel button text
     *
     */
    fun showDeleteAccountPopup() {
        val title = resourcesManager.getString(R.string.o2)
        val message = resourcesManager.getString(R.string.f2)
        val ok = resourcesManager.getString(R.string.e2)
        val cancel = resourcesManager.getString(R.string.d2)
        // The arguments are the popup type, title, message, ok text and cancel text, in that
        // order.
        val popup = SQRPopupData(SQRPopupType.SETTINGS_DELETE_ACCOUNT, title, message, ok, cancel)

        // A fresh state with only popup set, so loading, success and error fall back to the
        // constructor defaults instead of carrying over from an earlier deletion attempt.
        mutableState.postValue(SettingsDeleteAccountState(popup = popup))
    }

}
