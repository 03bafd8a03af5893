/*
 * Runs the onboarding photo step. The image picker's result arrives in onActivityResult, and a
 * picked image's URI is resolved to a file path and uploaded through UserUseCase. The outcome is
 * published as OnBoardingPhotoState. A successful upload and skip both post a navigation event to
 * team selection. Picker errors become an error state with no upload. The mutable LiveData fields
 * stay private, and the UI observes only the read-only views built over them.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo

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
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlowWithCompletion
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.register.OnBoardingPhotoViewDirections

import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils

import kotlinx.coroutines.launch

class OnBoardingPhotoStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val appContext: Context,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase) : BaseViewModel() {

    /** Properties */
    private val photoState = MutableLiveData<OnBoardingPhotoState>()
    private val navigation = SingleLiveEvent<NavigationWithAnimation>()
    /**
     * These read-only views over the same objects keep all writes to state and navigation inside
     * this class.
     */
    val observableState : LiveData<OnBoardingPhotoState> = photoState
    val observableNavigation : LiveData<NavigationWithAnimation> = navigation

    fun onActivityResult(resultCode: Int, data: Intent?) {
        // Other result codes, such as a cancelled pick, are ignored, and an OK result whose intent
        // carries no URI is dropped as well.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.data?.let { editUserPhoto(it) }
            }
            ImagePicker.RESULT_ERROR -> {
                // The picker's error message goes into a new state object, so it replaces any
                // earlier loading or error values instead of merging with them.
                val error = (ImagePicker.getError(data))
                photoState.postValue(OnBoardingPhotoState(error = SQDError(message = error)))
            }
        }
    }

    fun trackScreenView() {
        analyticsUseCase.trackView(SQDAnalyticsView.ONBOARDING_PHOTO)
    }

    /** Actions **/

    fun skip() {
        val navigationAction = OnBoardingPhotoViewDirections.createTeamSelectionDirections()
        navigation.postValue(NavigationWithAnimation(navigationAction))
    }

    /** data calls **/

    private fun editUserPhoto(imageUri: Uri) {
        // If the URI resolves to no path, the method ends with no state change and no upload.
        val realPath = FileUriUtils.getRealPath(appContext, imageUri)
        // The event is tracked before the path check, so it is recorded even when nothing is
        // uploaded.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_ONBOARDING_PHOTO)
        realPath?.let { path ->
            val onboardingPhotoState = OnBoardingPhotoState(true)
            // One state object is created per upload and changed in place by the callbacks below,
            // so each post publishes that same instance with its latest fields.
            viewModelScope.launch {
                userUseCase.uploadProfilePhoto(path).collectFlowWithCompletion(
                    {
                        photoState.postValue(onboardingPhotoState)
                    },
                    {
                        // When the upload yields its value, the state is reposted with loading
                        // off, and then navigation to team selection is posted.
                        val navigationAction = OnBoardingPhotoViewDirections.createTeamSelectionDirections()
                        onboardingPhotoState.loading = false
                        photoState.postValue(onboardingPhotoState)
                        navigation.postValue(NavigationWithAnimation(navigationAction))
                    },
                    { throwable ->
                        val error = (throwable as? SQDException)?.error ?: SQDError()
                        onboardingPhotoState.error = error
                        onboardingPhotoState.loading = false
                        photoState.postValue(onboardingPhotoState)
                        SQRLogger.logError(throwable)
                    },
                    { }
                )
            }
        }
    }
}
