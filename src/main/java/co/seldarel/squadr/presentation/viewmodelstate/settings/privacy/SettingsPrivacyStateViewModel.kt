/*
 * Reads and writes whether the profile is public, inverting it for the switch, which is on for a
 * private profile. loadSettings reads the current user's stats and posts Loading, then Success or
 * Error. toggle sends the edit and posts EditSuccess or ErrorEdit without reloading.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

/**
 * The profile's visibility: the switch is on while the profile is private.
 */
class SettingsPrivacyStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    private val mutableState = MutableLiveData<SettingsPrivacyState>()
    val state: LiveData<SettingsPrivacyState> = mutableState

    /**
     * Logs the failure and unwraps the SQDError of an SQDException; any other throwable becomes a
     * default SQDError.
     */
    private fun errorOf(throwable: Throwable): SQDError {
        SQRLogger.logError(throwable)
        return (throwable as? SQDException)?.error ?: SQDError()
    }

    fun loadSettings() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_VISIBILITY)
        // With no current user id nothing is posted, so the screen keeps its previous state.
        val id = userUseCase.getCurrentUserId() ?: return
        viewModelScope.launch {
            // isPublic true posts Success(false), the switch off; isPublic false posts
            // Success(true).
            userUseCase.getUserStats(id).collectFlow(
                onStart = { mutableState.postValue(SettingsPrivacyState.Loading) },
                onSuccess = { mutableState.postValue(SettingsPrivacyState.Success(!it.isPublic)) },
                onError = { mutableState.postValue(SettingsPrivacyState.Error(errorOf(it))) }
            )
        }
    }

    fun toggle(enabled: Boolean) {
        viewModelScope.launch {
            // Switch on (enabled true) sends isPublic false. No Loading is posted and EditSuccess
            // carries no value, so no reload confirms the switch position.
            userUseCase.updateUser(UserEditDomainEntity(isPublic = !enabled)).collectFlow(
                onStart = {},
                onSuccess = { mutableState.postValue(SettingsPrivacyState.EditSuccess) },
                onError = { mutableState.postValue(SettingsPrivacyState.ErrorEdit(errorOf(it))) }
            )
        }
    }
}
