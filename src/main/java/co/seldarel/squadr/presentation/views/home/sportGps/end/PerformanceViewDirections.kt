/*
 * Builds navigation directions from the performance screen, each pairing an action id with a
 * Bundle of arguments. Each private data class writes its fields into a fresh Bundle under fixed
 * string keys when the navigation component asks for arguments. Whether a value goes in with
 * putParcelable or putSerializable is decided at runtime from the interfaces the entity's declared
 * class implements, not from the instance. The outer class cannot be instantiated, and its
 * companion exposes a factory for the session-sharing direction.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity
import java.io.Serializable

class PerformanceViewDirections private constructor() {
  private data class NavToSocialPostCreationView(
    public val activityGpsShare: ActivityGpsSharePresentationEntity? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.x2

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, so a null activityGpsShare still takes this
        // branch and is stored as a null value. If the class implements neither interface, no
        // exception is thrown and the key is simply absent.
        if (Parcelable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          result.putParcelable("activity_gps_share", this.activityGpsShare as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          result.putSerializable("activity_gps_share", this.activityGpsShare as Serializable?)
        }
        return result
      }
  }

  /**
   * Both fields are non-null, so the casts below target non-null types.
   */
  private data class NavToSportSessionSharingView(
    public val sessionGpsShare: ActivityGpsSharePresentationEntity,
    public val session: SportSessionSharingPresentationEntity
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.F2

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          result.putParcelable("session_gps_share", this.sessionGpsShare as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
          result.putSerializable("session_gps_share",
              this.sessionGpsShare as Serializable)
        } else {
          // The failure surfaces only when arguments are requested at navigation time, not when
          // the direction object is created.
          throw UnsupportedOperationException(ActivityGpsSharePresentationEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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

  public companion object {
    /**
     * Returns the NavDirections interface so callers never see the private class; data-class
     * equality compares the two entity values.
     */
    public fun navToSportSessionSharingView(sessionGpsShare: ActivityGpsSharePresentationEntity,
        session: SportSessionSharingPresentationEntity): NavDirections =
        NavToSportSessionSharingView(sessionGpsShare, session)
  }
}
