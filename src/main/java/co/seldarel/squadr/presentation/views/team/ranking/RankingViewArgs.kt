/*
 * Navigation arguments for the ranking screen: the user's team id and the RankingType to load,
 * both required.
 */
package co.seldarel.squadr.presentation.views.team.ranking

import android.os.Bundle
import androidx.navigation.NavArgs
import co.seldarel.squadr.common.RankingType

/**
 * The user's team (its row opens the team screen) and which ranking to show: teams or groups.
 */
data class RankingViewArgs(val mainUserTeamId: String, val type: RankingType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RankingViewArgs {
            bundle.setClassLoader(RankingViewArgs::class.java.classLoader)
            // A missing or null "main_user_team_id" throws IllegalArgumentException.
            val mainUserTeamId = bundle.getString("main_user_team_id")
                ?: throw IllegalArgumentException("Required argument \"main_user_team_id\" is missing and does not have an android:defaultValue")
            // The safe cast means a missing "type", or a value that is not a RankingType, throws
            // the same exception.
            val type = bundle.getSerializable("type") as? RankingType
                ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            return RankingViewArgs(mainUserTeamId, type)
        }
    }
}
