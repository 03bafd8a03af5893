/*
 * Rebuilds the sharing screen's three navigation arguments from a Bundle. Message and points fall
 * back to null when their keys are absent. The image key must be present and non-null, or
 * construction fails with IllegalArgumentException.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SocialPostSharingViewArgs(
    val socialPostMessage: String?,
    val socialPostImage: String,
    val socialPostPoints: String?
) : NavArgs {
    @Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialPostSharingViewArgs {
            // The class loader is set before any value is read, so the Bundle unparcels with this
            // class's loader.
            bundle.classLoader = SocialPostSharingViewArgs::class.java.classLoader
            val __socialPostMessage : String?
            if (bundle.containsKey("social_post_message")) {
                // Both an absent key and a key stored with null give null here.
                __socialPostMessage = bundle.getString("social_post_message")
            } else {
                __socialPostMessage = null
            }
            val __socialPostImage : String?
            if (bundle.containsKey("social_post_image")) {
                __socialPostImage = bundle.getString("social_post_image")
                // A key that is present but holds null is rejected as well, so the later !! never
                // throws.
                if (__socialPostImage == null) {
                    throw IllegalArgumentException("Argument \"social_post_image\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"social_post_image\" is missing and does not have an android:defaultValue")
            }
            val __socialPostPoints : String?
            if (bundle.containsKey("social_post_points")) {
                __socialPostPoints = bundle.getString("social_post_points")
            } else {
                __socialPostPoints = null
            }
            return SocialPostSharingViewArgs(socialPostMessage=__socialPostMessage, socialPostImage=__socialPostImage!!, socialPostPoints=__socialPostPoints)
        }
    }
}
