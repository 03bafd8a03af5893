/*
 * Backs the edit-account settings screen by loading the current user, uploading a picked profile
 * photo and saving edited first and last names, publishing each step as a SettingsEditAccountState
 * through LiveData. Each operation launches in viewModelScope and builds one state object with
 * isLoading set. It posts that object on subscribe, then changes and reposts the same object on
 * success or error. The cached firstName and lastName, filled by getUser and editAccount, are the
 * baseline hasChanges compares against, so onScreenOpened should run first.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectSafelyWithComplete
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.mappers.user.information.mapUserToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import kotlinx.coroutines.launch

class SettingsEditAccountStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val appContext: Context,
    private val userUseCase: UserUseCase,
    private val preferences: SQRPreferences,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    /**
     * Kept private so only this class writes state; postValue is used throughout so the collectors
     * may post from any thread.
     */
    private val stateData = MutableLiveData<SettingsEditAccountState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<SettingsEditAccountState> = stateData
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    /**
     * Cached names start empty, so before a load or save finishes any non-empty input counts as a
     * change.
     */
    private var firstName = ""
    var lastName = ""

    /**
     * Replaces the current state with a fresh one where only isSuccess is set and every other
     * field keeps its constructor default.
     */
    fun clearEditState() {
        stateData.postValue(SettingsEditAccountState(isSuccess = true))
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        // Any other result code, such as a cancelled pick, is ignored, and RESULT_OK with no data
        // or no Uri does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.data?.let { editUserPhoto(it) }
            }
            ImagePicker.RESULT_ERROR -> {
                stateData.postValue(SettingsEditAccountState(error = SQDError(message = ImagePicker.getError(data))))
            }
        }
    }

    private fun editUserPhoto(fileUri: Uri) {
        // If no file path can be resolved, nothing is uploaded and no state is posted.
        val imagePath = FileUriUtils.getRealPath(appContext, fileUri)
        imagePath?.let {
            viewModelScope.launch {
                val state = SettingsEditAccountState(isLoading = true)
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_USER_PHOTO)
                // On success the posted state carries the local photoUri, not a value from the
                // server.
                userUseCase.uploadProfilePhoto(imagePath).collectSafelyWithComplete(
                    onSubscribe = { stateData.postValue(state) },
                    onNext = {
                        state.photoUri = fileUri
                        state.isLoading = false
                        stateData.postValue(state)
                    },
                    onError = {
                        state.error = (it as? SQDException)?.error ?: SQDError()
                        state.isLoading = false
                        stateData.postValue(state)
                        SQRLogger.logError(it)
                    }
                )
            }
        }
    }

    /**
     * An empty argument counts as unchanged. With cached "Ann" and "Lee", hasChanges("", "Lee") is
     * false and hasChanges("Ann", "Li") is true.
     */
    fun hasChanges(newFirstName: String, newLastName: String): Boolean {
        return if (newFirstName.isNotEmpty() && newFirstName != this.firstName) {
            true
        } else if (newLastName.isNotEmpty() && newLastName != this.lastName) {
            true
        } else false
    }

    private fun getUser() {
        viewModelScope.launch {
            val state = SettingsEditAccountState(isLoading = true)
            userUseCase.getUser().collectSafelyWithComplete(
                onSubscribe = { stateData.postValue(state) },
                onNext = {
                    val user = it.mapUserToPresentation(resourcesManager)
                    firstName = user.firstName
                    lastName = user.lastName
                    state.user = user
                    state.isLoading = false
                    stateData.postValue(state)
                },
                onError = {
                    state.error = (it as? SQDException)?.error ?: SQDError()
                    state.isLoading = false
                    stateData.postValue(state)
                    SQRLogger.logError(it)
                },
                onComplete = {}
            )
        }
    }

    /**
     * Nulls are passed to UserEditDomainEntity as they are but cached as empty strings on success.
     */
    fun editAccount(firstName: String?, lastName: String?) {
        viewModelScope.launch {
            val state = SettingsEditAccountState(isLoading = true)
            val userEdit = UserEditDomainEntity(firstName, lastName)
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.EDIT_USER_INFORMATION)
            userUseCase.updateUser(userEdit).collectSafelyWithComplete(
                onSubscribe = { stateData.postValue(state) },
                onNext = {
                    this@SettingsEditAccountStateViewModel.firstName = firstName ?: ""
                    this@SettingsEditAccountStateViewModel.lastName = lastName ?: ""
                    state.isLoading = false
                    state.isSuccess = true
                    stateData.postValue(state)
                },
                onError = {
                    state.error = (it as? SQDException)?.error ?: SQDError()
                    state.isLoading = false
                    stateData.postValue(state)
                    SQRLogger.logError(it)
                },
                onComplete = {}
            )
        }
    }

    /**
     * The view is tracked before the load starts, whether or not the load succeeds.
     */
    fun onScreenOpened() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_USER_INFORMATION)
        getUser()
    }

}
