/*
 * Builds the NavDirections for each destination reachable from the bottom sheet. Four companion
 * factories wrap a fixed action id in ActionOnlyNavDirections, which carries no arguments. The
 * other three factories return private data classes that pack their fields into a fresh Bundle on
 * every getArguments call. Callers only see the companion functions and the NavDirections
 * interface, so the argument-carrying types stay hidden.
 */
package co.seldarel.squadr.presentation.views.bottomSheetModal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

class BottomSheetModalViewDirections {
    /**
     * As a data class holding an Array, its equals and hashCode compare members by array
     * reference, not by contents.
     */
    private data class NavToTeamChangeCaptainView(
        val members: Array<UserPresentationEntity>) : NavDirections {
        override fun getActionId(): Int = R.id.G2

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The members array is handed to putParcelableArray through a cast rather than an
                // element-by-element copy, under the key "members".
                result.putParcelableArray("members", this.members as
                        Array<Parcelable>)
                return result
            }
    }

    private data class NavToTeamKickoutView(
        val members: Array<UserPresentationEntity>) : NavDirections {
        override fun getActionId(): Int = R.id.J2

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putParcelableArray("members", this.members as
                        Array<Parcelable>)
                return result
            }
    }

    private data class NavToSocialPostEditView(
        val postId: String,
        val message: String?,
        val image: String?) : NavDirections {
        override fun getActionId(): Int = R.id.z2

        override fun getArguments(): Bundle {
                val result = Bundle()
                // This direction uses the keys "post_id", "message" and "image", not the
                // social_post_* keys this sheet reads, so the edit destination must use these
                // names. Null message or image values are still stored under their keys.
                result.putString("post_id", this.postId)
                result.putString("message", this.message)
                result.putString("image", this.image)
                return result
            }
    }

    companion object {
        /**
         * Only the action id is carried; getArguments yields an empty Bundle for this and the
         * other ActionOnlyNavDirections factories.
         */
        fun toDefaultAction(): NavDirections = ActionOnlyNavDirections(R.id.r2)

        fun toSecondaryAction(): NavDirections = ActionOnlyNavDirections(R.id.u2)

        fun toSocialPostEdit(
            postId: String,
            message: String?,
            image: String?
        ): NavDirections = NavToSocialPostEditView(postId, message, image)

        fun toTeamChangeCaptain(members: Array<UserPresentationEntity>): NavDirections =
                NavToTeamChangeCaptainView(members)

        fun toThirdAction(): NavDirections = ActionOnlyNavDirections(R.id.H2)

        fun toFourthAction(): NavDirections = ActionOnlyNavDirections(R.id.I2)

        fun toTeamKickout(members: Array<UserPresentationEntity>): NavDirections =
                NavToTeamKickoutView(members)
    }
}
