/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle. fromBundle reads each key in
 * turn. "options" is the only required value: a missing key or a null value throws. Every other
 * value becomes null when its key is absent or holds null. The three social post values are stored
 * under snake_case keys such as "social_post_id" while their properties are camelCase, so senders
 * must use those exact key names.
 */
package co.seldarel.squadr.presentation.views.bottomSheetModal

import android.os.Bundle
import androidx.navigation.NavArgs
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

data class BottomSheetModalViewArgs(
    val options: IntArray,
    val members: Array<UserPresentationEntity>?,
    val teamName: String?,
    val teamMemberId: String?,
    val teamMemberName: String?,
    val socialPostId: String?,
    val socialPostMessage: String?,
    val socialPostImage: String?
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): BottomSheetModalViewArgs {
            // The Bundle is pointed at this class's loader so that the members Parcelables can be
            // resolved when the array is unparcelled.
            bundle.classLoader = BottomSheetModalViewArgs::class.java.classLoader
            val __options : IntArray?
            if (bundle.containsKey("options")) {
                __options = bundle.getIntArray("options")
                if (__options == null) {
                    throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            }
            val __members : Array<UserPresentationEntity>?
            if (bundle.containsKey("members")) {
                // getParcelableArray returns Array<Parcelable>. The code therefore casts each
                // element into a new typed array instead of casting the whole array; for example,
                // three parcelled users give a three-element UserPresentationEntity array. An
                // element of another type throws ClassCastException.
                val membersBundled = bundle.getParcelableArray("members")
                if (membersBundled != null) {
                    __members = Array(membersBundled.size) { i -> membersBundled[i] as UserPresentationEntity }
                } else {
                    // A present key holding null is treated the same as a missing key, so members
                    // is null in both cases.
                    __members = null
                }
            } else {
                __members = null
            }
            val __teamName : String?
            if (bundle.containsKey("teamName")) {
                __teamName = bundle.getString("teamName")
            } else {
                __teamName = null
            }
            val __teamMemberId : String?
            if (bundle.containsKey("teamMemberId")) {
                __teamMemberId = bundle.getString("teamMemberId")
            } else {
                __teamMemberId = null
            }
            val __teamMemberName : String?
            if (bundle.containsKey("teamMemberName")) {
                __teamMemberName = bundle.getString("teamMemberName")
            } else {
                __teamMemberName = null
            }
            val __socialPostId : String?
            if (bundle.containsKey("social_post_id")) {
                __socialPostId = bundle.getString("social_post_id")
            } else {
                __socialPostId = null
            }
            val __socialPostMessage : String?
            if (bundle.containsKey("social_post_message")) {
                __socialPostMessage = bundle.getString("social_post_message")
            } else {
                __socialPostMessage = null
            }
            val __socialPostImage : String?
            if (bundle.containsKey("social_post_image")) {
                __socialPostImage = bundle.getString("social_post_image")
            } else {
                __socialPostImage = null
            }
            return BottomSheetModalViewArgs(
                options = __options!!,
                members = __members,
                teamName = __teamName,
                teamMemberId = __teamMemberId,
                teamMemberName = __teamMemberName,
                socialPostId = __socialPostId,
                socialPostMessage = __socialPostMessage,
                socialPostImage = __socialPostImage
            )
        }
    }
}
