/*
 * Drives the screen for writing a social wall post: it gathers an optional image, an optional
 * activity GPS share and an optional tag, then publishes through SocialWallUseCase. The view calls
 * its methods, and results come back as SocialPostCreationState values on state plus one-off
 * navigation events. imagePath, activityGps and socialTag are mutable fields shared by the
 * prefill, image-picker and publish paths, so they must be set before publish runs. When the post
 * comes from an activity GPS share, a successful publish is followed by a sharing update for that
 * session or activity before success is posted.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.socialwall.social.SocialPostCreationViewDirections
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.collectResultWithCompletion
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import kotlinx.coroutines.launch

class SocialPostCreationStateViewModel(
        override val resourcesManager: ResourcesManager,
        private val appContext: Context,
        private val socialWallUseCase: SocialWallUseCase,
        private val activityUseCase: ActivityUseCase,
        private val analyticsUseCase: AnalyticsUseCase) : BaseViewModel() {

    /**
     * Written only with postValue, so updates may come from the coroutine callbacks as well as the
     * main thread.
     */
    private val mutableState = MutableLiveData<SocialPostCreationState>()

    /**
     * Interface used to notify the view of changes to the view's state
     */
    val state: LiveData<SocialPostCreationState> = mutableState

    private val mutableNavigation = SingleLiveEvent<NavigationWithAnimation>()

    /**
     * Interface used by the view to notify other views that they should be opened.
     * An animation should be included
     */
    val navigation: LiveData<NavigationWithAnimation> = mutableNavigation

    /**
     * A file path rather than a URI; null makes publish create a text-only post or nothing.
     */
    var imagePath: String? = null
    /**
     * Non-null only after prefillFromActivityGps got a share, and then publish chains
     * patchActivityGpsSharing.
     */
    var activityGps: ActivityGpsSharePresentationEntity? = null
    /**
     * Only its id is sent, and only for posts that carry an image.
     */
    var socialTag: SocialTagPresentationEntity? = null


    fun close() {
        mutableState.postValue(SocialPostCreationState.Close)
    }

    fun clearImage() {
        // Clearing the path also makes the next publish skip the image upload.
        this.imagePath = null
        mutableState.postValue(SocialPostCreationState.HideImage)
    }

    fun openPostDirections() {
        val slideDirection = SocialPostCreationViewDirections.getActionOnly()
        mutableNavigation.postValue(NavigationWithAnimation(slideDirection))
    }

    fun isSocialTagEnabled(): Boolean {
        // Reads the raw preference map, so a missing key or a non-Boolean value yields false.
        return resourcesManager.getPreferencesManager().all["feature_social_tag"] as? Boolean ?: false
    }

    fun onImagePickerResult(resultCode: Int, data: Intent?) {
        // Any other result code, such as a cancel, is ignored, as is RESULT_OK with null data.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.data?.let { uri ->
                    imagePath = FileUriUtils.getRealPath(appContext, uri)

                    mutableState.postValue(SocialPostCreationState.DisplayImage(uri))
                }
            }

            ImagePicker.RESULT_ERROR -> {
                val message = ImagePicker.getError(data)
                mutableState.postValue(SocialPostCreationState.Error(SQDError(message = message)))
            }
        }
    }

    fun prefillFromActivityGps(activityGps : ActivityGpsSharePresentationEntity?) {
        // Tracked on every call, even when no share is passed.
        analyticsUseCase.trackView(SQDAnalyticsView.SOCIAL_WALL_NEW_POST)

        if(activityGps != null) {
            this.imagePath = activityGps.shareImagePath
            this.activityGps = activityGps

            // The same string serves as the upload path and, parsed as a URI, as the preview
            // source.
            val uri = activityGps.shareImagePath.toUri()
            mutableState.postValue(SocialPostCreationState.DisplayImage(uri))
        }
    }

    /**
     * A sessionId takes precedence; otherwise both id and activityId are required, and if either
     * is missing a generic error is posted instead.
     */
    private fun patchActivityGpsSharing(activityGps : ActivityGpsSharePresentationEntity) {
        viewModelScope.launch {
            activityGps.sessionId?.let {
                activityUseCase.updateSessionSharing(
                    it,
                    false,
                    null,
                    null
                )
                    .collectResult({
                    }, {

                        // true sets this success apart from the plain post's false.
                        mutableState.postValue(SocialPostCreationState.PostCreationSuccess(true))
                    }, { throwable ->
                        mutableState.postValue(SocialPostCreationState.Error(
                            ((throwable as? SQDException)?.error ?: SQDError())))

                        SQRLogger.logError(throwable)
                    })
            } ?: activityGps.id?.let { id ->
                activityGps.activityId?.let { activityId ->
                    activityUseCase.updateActivitySharing(activityId, id, activityGps.isMobility,false).collectResult({
                    }, {
                        mutableState.postValue(SocialPostCreationState.PostCreationSuccess(true))
                    }, { throwable ->
                        mutableState.postValue(SocialPostCreationState.Error(
                                ((throwable as? SQDException)?.error ?: SQDError())))

                        SQRLogger.logError(throwable)
                    })
                } ?: run {
                    // id was present but activityId was null.
                    mutableState.postValue(SocialPostCreationState.Error(SQDError()))
                }
            } ?: run {
                // Neither sessionId nor id was present.
                mutableState.postValue(SocialPostCreationState.Error(SQDError()))
            }
        }
    }

    /**
     * Example: imagePath set with "hi" sends an image post with text; with "" it sends the image
     * with null text; with no image, "hi" gives createPost without the tag, and "" gives no flow,
     * so no state is posted at all.
     */
    fun publish(message: String) {
        val postFlow = when {
            imagePath == null -> {
                null
            }
            message.isNotEmpty() -> {
                // The !! cannot fail here because the first branch already returned null for a
                // missing path.
                socialWallUseCase.createPostWithImage(message, imagePath!!, socialTag?.id)
            }
            else -> {
                socialWallUseCase.createPostWithImage(null, imagePath!!, socialTag?.id)
            }
        } ?: if (message.isNotEmpty()) {
            socialWallUseCase.createPost(message)
        } else {
            null
        }

        postFlow?.let {
            viewModelScope.launch {
                it.collectResultWithCompletion({
                    // Loading is posted when collection starts, before the result arrives.
                    mutableState.postValue(SocialPostCreationState.Loading)
                }, { isSuccessful ->
                    activityGps?.let { activity ->
                        patchActivityGpsSharing(activity)
                    } ?: run {
                        // The plain post reports success at once, with no sharing update.
                        mutableState.postValue(SocialPostCreationState.PostCreationSuccess(false))
                    }
                }, { throwable ->
                    mutableState.postValue(SocialPostCreationState.Error(
                            ((throwable as? SQDException)?.error ?: SQDError())))

                    SQRLogger.logError(throwable)
                }, {

                })
            }
        }
    }


    fun requestCameraImage() {
        // Only emits TakeImageFromCamera; nothing here opens the camera.
        mutableState.postValue(SocialPostCreationState.TakeImageFromCamera)
    }

}
