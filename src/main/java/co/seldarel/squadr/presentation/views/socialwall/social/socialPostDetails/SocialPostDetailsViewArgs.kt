/*
 * Reads the post details' single required argument, stored under "post_id" rather than the
 * property name. It throws IllegalArgumentException when the value is absent or null.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class SocialPostDetailsViewArgs(
    val socialPostId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialPostDetailsViewArgs {
            bundle.setClassLoader(SocialPostDetailsViewArgs::class.java.classLoader)
            val __socialPostId : String = bundle.getString("post_id")
                ?: throw IllegalArgumentException("Required argument \"post_id\" is missing or null.")
            return SocialPostDetailsViewArgs(__socialPostId)
        }
    }
}
