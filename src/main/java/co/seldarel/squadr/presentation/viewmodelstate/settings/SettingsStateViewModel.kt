/*
 * Drives the settings menu's analytics and log out. The view observes state to show progress,
 * leave once logged out, or show an error. logout posts a new SettingsState for each step of
 * AuthUseCase.logOut: loading when the flow starts, logged out on success, or the error.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

/**
 * The settings menu; its entries open the other settings screens, and log out closes the session.
 */
class SettingsStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val authUseCase: AuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    private val mutableState = MutableLiveData<SettingsState>()
    val state: LiveData<SettingsState> = mutableState

    fun onSettingsScreenOpened() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS)
    }

    fun logout() {
        // The event is tracked before the request, so it is counted even when log out fails.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.LOGOUT)
        viewModelScope.launch {
            // Each step posts a fresh state, so isLoading drops back to false on success or error.
            // A failure that is not an SQDException is logged and becomes a default SQDError.
            authUseCase.logOut().collectFlow(
                onStart = { mutableState.postValue(SettingsState(isLoading = true)) },
                onSuccess = { mutableState.postValue(SettingsState(isLoggedOut = true)) },
                onError = {
                    SQRLogger.logError(it)
                    mutableState.postValue(SettingsState(error = (it as? SQDException)?.error ?: SQDError()))
                }
            )
        }
    }
}
