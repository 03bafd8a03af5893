/*
 * Rebuilds the liked-by screen's single argument from a navigation Bundle and throws
 * IllegalArgumentException when post_id is absent or holds null.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.os.Bundle

import androidx.navigation.NavArgs

data class SocialPostLikedByViewArgs(
  val postId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocialPostLikedByViewArgs {
      bundle.setClassLoader(SocialPostLikedByViewArgs::class.java.classLoader)
      val __postId : String?
      if (bundle.containsKey("post_id")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // so both cases fail here.
        __postId = bundle.getString("post_id")
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"post_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"post_id\" is missing and does not have an android:defaultValue")
      }
      return SocialPostLikedByViewArgs(__postId)
    }
  }
}
