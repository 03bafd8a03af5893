package co.seldarel.squadr.presentation.views.team

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * A null team id shows the user's own team. The nav bar shows unless the caller hides it.
 */
data class TeamViewArgs(
    val teamId: String? = null,
    val showNavBar: Boolean = true,
    val fromTeamCreation: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamViewArgs {
            bundle.setClassLoader(TeamViewArgs::class.java.classLoader)
            return TeamViewArgs(
                teamId = bundle.getString("id"),
                showNavBar = !bundle.getBoolean("hideNavBar", false),
                fromTeamCreation = bundle.getBoolean("fromTeamCreation", false)
            )
        }
    }
}
