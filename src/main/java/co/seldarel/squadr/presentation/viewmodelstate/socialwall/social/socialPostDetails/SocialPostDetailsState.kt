/*
 * Lists the states that the social post details screen can receive: loading, errors, the post
 * details list, like updates, and post or comment deletion.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails

import android.os.Bundle

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails.SocialPostDetailsAdapterState

sealed class SocialPostDetailsState {

    object Loading: SocialPostDetailsState()

    class Error(val error: SQDError) : SocialPostDetailsState()

    class AddSocialPostDetails(val postDetails: List<SocialPostDetailsAdapterState>): SocialPostDetailsState()

    /**
     * The constructor is protected and the setter private, so items can only be set from inside
     * this class and otherwise stays null.
     */
    class UpdateLike protected constructor() : SocialPostDetailsState() {

        var items: List<SocialPostDetailsAdapterState>? = null
            private set
    }

    class UpdateCommentLike protected constructor() : SocialPostDetailsState() {

        /**
         * Stays at 0 unless set from inside the class.
         */
        var commentPosition: Int = 0
            private set
        var items: List<SocialPostDetailsAdapterState>? = null
            private set
    }

    class DeletePostSuccess(val bundle: Bundle) : SocialPostDetailsState()

    class DeletePostCommentSuccess protected constructor() : SocialPostDetailsState() {

        var commentId: String? = null
            private set
    }
}
