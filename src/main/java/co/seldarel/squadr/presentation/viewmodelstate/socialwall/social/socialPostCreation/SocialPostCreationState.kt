/*
 * Lists the states that the social post creation screen can be told to show, from loading and
 * errors to camera capture, image display and closing.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation

import android.net.Uri

import co.seldarel.squadr.common.entities.SQDError

sealed class SocialPostCreationState {

    object Loading: SocialPostCreationState()
    object Close: SocialPostCreationState()
    object TakeImageFromCamera: SocialPostCreationState()
    object HideImage: SocialPostCreationState()

    /**
     * The flag passes on whether the user came from the performance view.
     */
    class PostCreationSuccess(val  comeFromPerformanceView: Boolean) : SocialPostCreationState()
    class Error(val error: SQDError): SocialPostCreationState()
    class DisplayImage(val imageUri: Uri) : SocialPostCreationState()
}
