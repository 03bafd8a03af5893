/*
 * Builds NavDirections for leaving the post details screen: to the liked-by list, to a generic
 * bottom sheet modal, or to post sharing. Each private data class pairs a navigation action id
 * with a Bundle that getArguments builds fresh on every call under fixed keys. Callers reach these
 * classes only through the companion factories, which return the plain NavDirections type.
 * Receiving destinations have to read exactly these key strings, which mix snake_case and
 * camelCase.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

class SocialPostDetailsViewDirections {
    private data class NavToSocialPostLikedByView(val postId: String) : NavDirections {

        override fun getArguments() = Bundle().apply {
            putString("post_id", postId)
        }

        override fun getActionId() = R.id.navToSocialPostLikedByView
    }

    private data class NavToBottomSheetModalView(
        val options: IntArray,
        val members: Array<UserPresentationEntity>?,
        val teamName: String?,
        val teamMemberId: String?,
        val teamMemberName: String?,
        val socialPostId: String?,
        val socialPostMessage: String?,
        val socialPostImage: String?
    ) : NavDirections {

        override fun getArguments() = Bundle().apply {
            putIntArray("options", options)
            // members may be null, and a null value is still stored under the key rather than left
            // out.
            putParcelableArray("members", members)
            putString("teamName", teamName)
            putString("teamMemberId", teamMemberId)
            putString("teamMemberName", teamMemberName)
            putString("social_post_id", socialPostId)
            putString("social_post_message", socialPostMessage)
            putString("social_post_image", socialPostImage)
        }

        override fun getActionId() = R.id.navToBottomSheetModalView
    }

    /**
     * The image is non-null here, so sharing cannot be requested without an image string, while
     * message and points may be null.
     */
    private data class NavToSocialPostSharingView(val socialPostMessage: String?, val socialPostImage: String, val socialPostPoints: String?) : NavDirections {

        override fun getArguments() = Bundle().apply {
            putString("social_post_message", socialPostMessage)
            putString("social_post_image", socialPostImage)
            putString("social_post_points", socialPostPoints)
        }

        override fun getActionId() = R.id.navToSocialPostSharingView
    }

    companion object {

        fun navToSocialPostLikedByView(postId: String): NavDirections = NavToSocialPostLikedByView(postId)

        /**
         * Only options is required; every other argument defaults to null and is still written
         * into the bundle as a null entry, so one factory serves sheets that need any subset of
         * the team or post fields.
         */
        fun navToBottomSheetModalView(options: IntArray,
                                      members: Array<UserPresentationEntity>? = null,
                                      teamName: String? = null,
                                      teamMemberId: String? = null,
                                      teamMemberName: String? = null,
                                      socialPostId: String? = null,
                                      socialPostMessage: String? = null,
                                      socialPostImage: String? = null): NavDirections = NavToBottomSheetModalView(
            options,
            members,
            teamName,
            teamMemberId,
            teamMemberName,
            socialPostId,
            socialPostMessage,
            socialPostImage
        )

        fun navToSocialPostSharingView(socialPostMessage: String?, socialPostImage: String, socialPostPoints: String?): NavDirections = NavToSocialPostSharingView(socialPostMessage, socialPostImage, socialPostPoints)
    }
}
