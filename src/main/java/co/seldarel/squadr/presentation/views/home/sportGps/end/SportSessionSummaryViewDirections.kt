/*
 * Builds navigation directions out of the session summary screen. The companion's two factory
 * functions wrap their arguments in private data classes implementing NavDirections, from which
 * navigation reads getActionId and getArguments. Each getArguments puts the entities into a new
 * Bundle under fixed keys. It picks putParcelable or putSerializable by checking at runtime which
 * interface the entity class implements, trying Parcelable first.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity
import java.io.Serializable

class SportSessionSummaryViewDirections private constructor() {
  private data class NavToSocialPostCreationView(
    val activityGpsShare: ActivityGpsSharePresentationEntity?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.x2

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. A null activityGpsShare is still put under the key, as a null value.
        if (Parcelable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          result.putParcelable("activity_gps_share", this.activityGpsShare as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          result.putSerializable("activity_gps_share", this.activityGpsShare as Serializable?)
        }
        return result
      }
  }

  private data class NavToSportSessionSharingView(
    val sessionGpsShare: ActivityGpsSharePresentationEntity,
    val session: SportSessionSharingPresentationEntity
  ) : NavDirections {
    override fun getActionId(): Int = R.id.F2

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          result.putParcelable("session_gps_share", this.sessionGpsShare as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          result.putSerializable("session_gps_share", this.sessionGpsShare as Serializable)
        } else {
          // Unlike the single-argument variant, an entity type matching neither interface makes
          // this call throw instead of skipping the key.
          throw UnsupportedOperationException(ActivityGpsSharePresentationEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The second entity goes through its own Parcelable-then-Serializable check, so the two
        // arguments may be stored by different mechanisms.
        if (Parcelable::class.java.isAssignableFrom(SportSessionSharingPresentationEntity::class.java)) {
          result.putParcelable("session", this.session as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SportSessionSharingPresentationEntity::class.java)) {
          result.putSerializable("session", this.session as Serializable)
        } else {
          throw UnsupportedOperationException(SportSessionSharingPresentationEntity::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Callers see only NavDirections, because the outer constructor and both concrete classes are
   * private.
   */
  companion object {
    fun navToSocialPostCreation(activityGpsShare: ActivityGpsSharePresentationEntity?): NavDirections
        = NavToSocialPostCreationView(activityGpsShare)

    fun navToSportSessionSharing(sessionGpsShare: ActivityGpsSharePresentationEntity,
        session: SportSessionSharingPresentationEntity): NavDirections =
        NavToSportSessionSharingView(sessionGpsShare, session)
  }
}
