/*
 * Reads the team details screen's one required argument, the team id under "team_id", from a
 * navigation bundle. fromBundle throws IllegalArgumentException when the value is missing or null,
 * so no args are built without an id.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnBoardingTeamDetailsViewArgs(
    val teamId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingTeamDetailsViewArgs {
            bundle.setClassLoader(OnBoardingTeamDetailsViewArgs::class.java.classLoader)
            val teamId = bundle.getString("team_id")
                ?: throw IllegalArgumentException("Required argument \"team_id\" is missing and does not have an android:defaultValue")
            return OnBoardingTeamDetailsViewArgs(teamId)
        }
    }
}
