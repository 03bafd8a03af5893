/*
 * Rebuilds the blog details fragment's arguments from a Bundle, insisting on a non-null "blog"
 * entry and throwing otherwise; navArgs calls fromBundle to fill BlogDetailsView's args.
 */
package co.seldarel.squadr.presentation.views.socialwall.blog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity
import java.io.Serializable

data class BlogDetailsViewArgs(
  val blog: BlogPresentationEntity
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BlogDetailsViewArgs {
      // The entity's class loader lets the stored Parcelable or Serializable be unmarshalled.
      bundle.classLoader = BlogDetailsViewArgs::class.java.classLoader
      val __blog : BlogPresentationEntity?
      if (bundle.containsKey("blog")) {
        // Types that are neither Parcelable nor Serializable cannot travel in a Bundle, so they
        // are rejected.
        if (Parcelable::class.java.isAssignableFrom(BlogPresentationEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(BlogPresentationEntity::class.java)) {
          __blog = bundle.get("blog") as BlogPresentationEntity?
        } else {
          throw UnsupportedOperationException(BlogPresentationEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is refused just like a missing key.
        if (__blog == null) {
          throw IllegalArgumentException("Argument \"blog\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"blog\" is missing and does not have an android:defaultValue")
      }
      return BlogDetailsViewArgs(__blog)
    }
  }
}
