/*
 * Navigation arguments for an activity history entry: its id and its type, both required strings,
 * rebuilt from a Bundle.
 */
package co.seldarel.squadr.presentation.views.userProfile.activityHistory

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserActivityHistoryViewArgs(
    val activityId: String,
    val activityType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserActivityHistoryViewArgs {
            bundle.setClassLoader(UserActivityHistoryViewArgs::class.java.classLoader)
            // getString returns null when the key is absent, so a missing id or type throws
            // IllegalArgumentException instead of producing an empty argument.
            val __activityId : String = bundle.getString("activity_id")
                ?: throw IllegalArgumentException("Required argument \"activity_id\" is missing or null.")
            val __activityType : String = bundle.getString("activity_type")
                ?: throw IllegalArgumentException("Required argument \"activity_type\" is missing or null.")
            return UserActivityHistoryViewArgs(__activityId, __activityType)
        }
    }
}
