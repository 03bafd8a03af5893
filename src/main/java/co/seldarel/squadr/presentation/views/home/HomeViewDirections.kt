/*
 * Builds the home screen's actions in three ways: action-only directions with no arguments, a
 * private data class for team ranking with a string id and a serializable type, and a private
 * class that puts one string under a given key. The user profile action comes from the graph's
 * global actions. Callers use only the companion functions, because the constructor is private.
 */
package co.seldarel.squadr.presentation.views.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.common.RankingType
import co.seldarel.squadr.presentation.NavGraphDirections
import co.seldarel.squadr.presentation.R

/**
 * The home screen's actions; argument keys match the destinations' arguments in the main graph.
 */
class HomeViewDirections private constructor() {
    private data class ToTeamRanking(
        val mainUserTeamId: String,
        val type: RankingType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.home_to_team_ranking

        override fun getArguments(): Bundle = Bundle().apply {
            putString("main_user_team_id", mainUserTeamId)
            putSerializable("type", type)
        }
    }

    /**
     * Shared by the three one-string actions; as a data class, two of them are equal when the
     * action id, key and value all match.
     */
    private data class WithStringArgument(
        private val actionId: Int,
        private val key: String,
        private val value: String
    ) : NavDirections {
        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle = Bundle().apply { putString(key, value) }
    }

    companion object {
        fun toHomeActivity(): NavDirections = ActionOnlyNavDirections(R.id.home_to_home_activity)

        fun toTeamRanking(mainUserTeamId: String, type: RankingType): NavDirections =
            ToTeamRanking(mainUserTeamId, type)

        fun toUserProfile(id: String?, hideNavBar: Boolean): NavDirections =
            NavGraphDirections.actionGlobalUserProfileView(id, hideNavBar)

        /**
         * toCarouselCo2 and toCo2Info build the same action, home_to_co2_info, so both lead to the
         * same destination.
         */
        fun toCarouselCo2(): NavDirections = ActionOnlyNavDirections(R.id.home_to_co2_info)

        fun toCo2Info(): NavDirections = ActionOnlyNavDirections(R.id.home_to_co2_info)

        fun toChallenges(): NavDirections = ActionOnlyNavDirections(R.id.home_to_challenges)

        fun toGlobalMission(): NavDirections = ActionOnlyNavDirections(R.id.home_to_global_mission)

        fun toSolidaryMissions(): NavDirections = ActionOnlyNavDirections(R.id.home_to_solidary_missions)

        fun toMissionInfo(): NavDirections = ActionOnlyNavDirections(R.id.home_to_mission_info)

        fun toHealthMode(modeId: String): NavDirections =
            WithStringArgument(R.id.home_to_health_mode, "mode_id", modeId)

        /**
         * The two quiz actions differ only in action id; both pass the quiz id under "id".
         */
        fun toQuizQuestion(id: String): NavDirections =
            WithStringArgument(R.id.home_to_quiz_question, "id", id)

        fun toQuizAnswered(id: String): NavDirections =
            WithStringArgument(R.id.home_to_quiz_answered, "id", id)

    }
}
