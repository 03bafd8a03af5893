/*
 * Rebuilds the post edit screen's arguments from a navigation Bundle and checks each key before
 * reading it. All three keys must be present. Only post_id must also hold a non-null value;
 * message and image may be stored as null.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.os.Bundle

import androidx.navigation.NavArgs

data class SocialPostEditViewArgs(
  val postId: String,
  val message: String?,
  val image: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocialPostEditViewArgs {
      // Sets this class's loader on the Bundle before any read, so parcelled contents are
      // unmarshalled with the app's classes.
      bundle.setClassLoader(SocialPostEditViewArgs::class.java.classLoader)
      val __postId : String?
      if (bundle.containsKey("post_id")) {
        __postId = bundle.getString("post_id")
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"post_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"post_id\" is missing and does not have an android:defaultValue")
      }
      // Unlike post_id, a present key holding null is accepted here; only a missing key throws.
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __image : String?
      if (bundle.containsKey("image")) {
        __image = bundle.getString("image")
      } else {
        throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
      }
      return SocialPostEditViewArgs(__postId, __message, __image)
    }
  }
}
