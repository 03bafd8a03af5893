package co.seldarel.squadr.presentation.viewmodelstate.settings.trackers

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.GoogleAuthUseCase
import co.seldarel.squadr.domain.usecases.TrackerUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

/**
 * The activity trackers: Google Fit is connected through its sign-in and disconnected here; a
 * tracker's authorisation page returns to the app through its deep link.
 */
class SettingsTrackersStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val trackerUseCase: TrackerUseCase,
    private val googleAuthUseCase: GoogleAuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    private val mutableState = MutableLiveData<SettingsTrackersState>()
    val state: LiveData<SettingsTrackersState> = mutableState

    private fun errorOf(throwable: Throwable): SQDError {
        SQRLogger.logError(throwable)
        return (throwable as? SQDException)?.error ?: SQDError()
    }

    fun onTrackersScreenOpened() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_THIRD_PART_INTEGRATION)
        mutableState.postValue(SettingsTrackersState(googleAuthUseCase.isAuthenticated()))
    }

    fun isTrackerDeepLink(intent: Intent?, deepLink: String): Boolean = trackerUseCase.isDeepLink(intent, deepLink)

    fun toggleGoogleFit(enabled: Boolean) {
        if (!enabled) {
            googleAuthUseCase.signOut()
            mutableState.postValue(SettingsTrackersState(false))
            return
        }
        viewModelScope.launch {
            googleAuthUseCase.getSignInIntent().collectFlow(
                onStart = {},
                onSuccess = { mutableState.postValue(SettingsTrackersState(false, signInIntent = it)) },
                onError = { mutableState.postValue(SettingsTrackersState(false, error = errorOf(it))) }
            )
        }
    }

    fun onGoogleSignInResult(data: Intent) {
        viewModelScope.launch {
            googleAuthUseCase.handleAuthResult(data).collectFlow(
                onStart = {},
                onSuccess = { mutableState.postValue(SettingsTrackersState(it)) },
                onError = { mutableState.postValue(SettingsTrackersState(false, error = errorOf(it))) }
            )
        }
    }
}
