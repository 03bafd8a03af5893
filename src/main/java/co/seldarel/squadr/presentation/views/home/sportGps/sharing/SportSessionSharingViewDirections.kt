/*
 * Describes one navigation action from the sharing view toward social post creation.
 * NavToSocialPostCreationView pairs that action id with a Bundle carrying an optional GPS share
 * entity.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.sharing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import java.io.Serializable

/**
 * The list of the available directions of the session sharing view
 */
class SportSessionSharingViewDirections private constructor() {
    private data class NavToSocialPostCreationView(val activityGpsShare: ActivityGpsSharePresentationEntity?) : NavDirections {
        override fun getActionId(): Int = R.id.x2

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both is stored as Parcelable. A
            // type implementing neither yields an empty bundle. A null entity is stored as null
            // under the key.
            if (Parcelable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
                result.putParcelable("activity_gps_share", this.activityGpsShare as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
                result.putSerializable("activity_gps_share", this.activityGpsShare as Serializable?)
            }
            return result
        }
    }

    companion object
}
