/*
 * Builds this screen's navigation arguments from a Bundle: the optional activity_gps_share entry
 * becomes activityGpsShare, and a missing key gives null.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import java.io.Serializable

data class SocialPostCreationViewArgs(
  val activityGpsShare: ActivityGpsSharePresentationEntity?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocialPostCreationViewArgs {
      // Set before reading so a parcelled entity can be unmarshalled into its own class.
      bundle.classLoader = SocialPostCreationViewArgs::class.java.classLoader
      val __activityGpsShare : ActivityGpsSharePresentationEntity?
      if (bundle.containsKey("activity_gps_share")) {
        // If the entity type is neither Parcelable nor Serializable, reading throws instead of
        // casting.
        if (Parcelable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java) || Serializable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          __activityGpsShare = bundle.get("activity_gps_share") as ActivityGpsSharePresentationEntity?
        } else {
          throw UnsupportedOperationException(ActivityGpsSharePresentationEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __activityGpsShare = null
      }
      return SocialPostCreationViewArgs(__activityGpsShare)
    }
  }
}
