/*
 * Rebuilds the sharing view's two required arguments from a navigation Bundle. fromBundle reads
 * "session_gps_share" and then "session", and checks each for three things: the key is present,
 * the declared type is Parcelable or Serializable, and the stored value is non-null. Any failed
 * check throws, so a caller gets either a complete SportSessionSharingViewArgs or an exception.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.sharing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity
import java.io.Serializable

/**
 * The view arguments
 * @param sessionGpsShare The GPS session to share
 * @param session The raw entity holding the session statistics
 */
data class SportSessionSharingViewArgs(
    val sessionGpsShare: ActivityGpsSharePresentationEntity,
    val session: SportSessionSharingPresentationEntity
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SportSessionSharingViewArgs {
            // The bundle's class loader is set to this class's loader before any read, so the
            // app's entity classes can be resolved when the stored values are unmarshalled.
            bundle.classLoader = SportSessionSharingViewArgs::class.java.classLoader
            val __sessionGpsShare : ActivityGpsSharePresentationEntity?
            if (bundle.containsKey("session_gps_share")) {
                // The test is made on the declared entity class, not on the stored value, so a
                // type that is neither Parcelable nor Serializable fails here even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java) || Serializable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
                    // The cast to a nullable type lets a stored null through to the explicit check
                    // below. A value of some other class fails this cast with ClassCastException.
                    __sessionGpsShare = bundle.get("session_gps_share") as ActivityGpsSharePresentationEntity?
                    if (__sessionGpsShare == null) {
                        throw IllegalArgumentException("Argument \"session_gps_share\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ActivityGpsSharePresentationEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error because this argument has no default value.
                throw IllegalArgumentException("Required argument \"session_gps_share\" is missing and does not have an android:defaultValue")
            }
            // The statistics entity goes through the same checks, so a problem with
            // "session_gps_share" is reported before any problem with "session".
            val __session : SportSessionSharingPresentationEntity?
            if (bundle.containsKey("session")) {
                if (Parcelable::class.java.isAssignableFrom(SportSessionSharingPresentationEntity::class.java) || Serializable::class.java.isAssignableFrom(SportSessionSharingPresentationEntity::class.java)) {
                    __session = bundle.get("session") as SportSessionSharingPresentationEntity?
                    if (__session == null) {
                        throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SportSessionSharingPresentationEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every other branch throws, which lets them
            // pass to the non-null constructor parameters.
            return SportSessionSharingViewArgs(__sessionGpsShare, __session)
        }
    }
}
