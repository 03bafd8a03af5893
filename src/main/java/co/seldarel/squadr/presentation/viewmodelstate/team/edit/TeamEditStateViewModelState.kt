/*
 * Backs a team-edit screen: start logs a screen view and loads the team, keeping its name and code
 * as baselines, and every result reaches the screen as a TeamEditState through state.
 * onActivityResult takes an image-picker result, publishes its Uri and stores a file path that
 * saveChanges later sends along with the new name and access code. hasChanges compares the user's
 * input against the baselines, accessOpen and any picked image. accessOpen is changed only through
 * setAccessOpen.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.mappers.team.mapToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager

import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils

import kotlinx.coroutines.launch

class TeamEditStateViewModelState(
    override val resourcesManager: ResourcesManager,
    private val appContext: Context,
    private val teamUseCase: TeamUseCase,
    private val analyticsUseCase: AnalyticsUseCase
): BaseViewModel() {
    private val mutableImageUri = MutableLiveData<Uri>()
    private val mutableState = MutableLiveData<TeamEditState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    val imageUri: LiveData<Uri> = mutableImageUri
    val state: LiveData<TeamEditState> = mutableState
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent
    /**
     * File path resolved from the picked image; null until a picture is picked, and saveChanges
     * then sends no photo.
     */
    private var imagePath: String? = null
    private var accessOpen = false
    /**
     * Baselines filled by loadTeam; until it succeeds they stay empty, so any non-empty name
     * counts as a change.
     */
    private var originalName = ""
    private var originalCode = ""
    val isAccessOpen: Boolean get() { return accessOpen }

    fun start() {
        analyticsUseCase.trackView(screen = SQDAnalyticsView.TEAM_EDIT)
        loadTeam()
    }

    private fun loadTeam() {
        // One state object is reused: onStart posts it while loading, then the success or error
        // branch mutates the same instance and posts it again.
        val teamEditState = TeamEditState(isLoading = true)
        viewModelScope.launch {
            collectFlow(
                flow = teamUseCase.loadTeam(),
                onStart = { mutableState.postValue(teamEditState) },
                onSuccess = {
                    originalName = it.name
                    setOriginalCode(it.code ?: "")
                    teamEditState.team = it.mapToPresentation(
                        preferences = resourcesManager.getPreferencesManager(),
                        resourcesManager = resourcesManager
                    )
                    teamEditState.isLoading = false
                    mutableState.postValue(teamEditState)
                },
                onError = {
                    val error = (it as? SQDException)?.error ?: SQDError()
                    teamEditState.error = error
                    teamEditState.isLoading = false
                    mutableState.postValue(teamEditState)
                    SQRLogger.logError(t = it)
                },
                onComplete = {}
            )
        }
    }

    fun setOriginalCode(code: String) {
        originalCode = code
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        // Only success and the picker's error code are handled; any other result code leaves state
        // and image untouched.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.let {
                    val uri = it.data
                    uri?.let { uri ->
                        mutableImageUri.postValue(uri)
                        // The Uri is published before the path is resolved from the app context.
                        imagePath = FileUriUtils.getRealPath(appContext, uri)
                    }
                }
            }
            ImagePicker.RESULT_ERROR -> {
                val errorMessage = ImagePicker.getError(data)
                // Posts a fresh state that holds only the error, with no team data.
                mutableState.postValue(TeamEditState(
                    error = SQDError(message = errorMessage)
                ))
            }
        }
    }

    fun saveChanges(
        newName: String,
        newCode: String,
        newAccessOpen: Boolean
    ) {
        val teamEditState = TeamEditState(isLoading = true)
        // With original code "ABC": "ABC" sends "", "XYZ" with access closed sends "XYZ", and any
        // code with access open sends "".
        val newAccessCode = if (newAccessOpen || newCode.isEmpty() || newCode == originalCode) "" else newCode
        // Read before launching, so a later pick cannot change what this save sends.
        val newImagePath = imagePath

        viewModelScope.launch {
            // Analytics
            analyticsUseCase.trackEvent(event = SQDAnalyticsEvent.POST_EDIT_TEAM)
            // The photo event is tracked only when a path was resolved.
            if (newImagePath != null) {
                analyticsUseCase.trackEvent(event = SQDAnalyticsEvent.POST_TEAM_PHOTO)
            }

            // Update team
            collectFlow(
                flow = teamUseCase.editTeam(name = newName, accessCode = newAccessCode, imagePath = newImagePath),
                onStart = { mutableState.postValue(teamEditState) },
                onSuccess = {
                    teamEditState.isLoading = false
                    teamEditState.close = true
                    mutableState.postValue(teamEditState)
                },
                onError = {
                    val error = (it as? SQDException)?.error ?: SQDError()
                    teamEditState.error = error
                    teamEditState.isLoading = false
                    mutableState.postValue(teamEditState)
                    SQRLogger.logError(t = it)
                },
                onComplete = {}
            )
        }
    }

    fun setAccessOpen(isOpen: Boolean) {
        accessOpen = isOpen
    }

    fun close() {
        // Posts a new state carrying only close; cancel goes through the same path.
        mutableState.postValue(TeamEditState(
            close = true
        ))
    }

    fun cancel() {
        close()
    }

    fun hasChanges(
        newName: String,
        newCode: String,
        newAccessOpen: Boolean
    ): Boolean {
        // An empty name is ignored, so clearing the field alone is not a change.
        val hasChangesName = newName.isNotEmpty() && newName != originalName
        // The code counts as changed when the open flag differs from the stored accessOpen
        // or the new code is non-empty and differs from the loaded one.
        val hasChangesCode = newAccessOpen != accessOpen || (newCode.isNotEmpty() && newCode != originalCode)
        // Any picked image counts as a change, whatever the name and code. Example: original name
        // "Reds", accessOpen false, input "Reds", "" and false, with no image, returns false.
        return hasChangesName || hasChangesCode || imageUri.value != null
    }
}
