/*
 * Builds the NavDirections the legacy home uses to leave for other screens. Most actions carry no
 * arguments, while the two quiz actions wrap an action id and a quiz id in ToQuiz. Only the
 * companion factories create them, since the class itself can't be instantiated.
 */
package co.seldarel.squadr.presentation.views.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

/**
 * The legacy home screen's actions; the quiz ones carry the quiz id under "id".
 */
class LegacyHomeViewDirections private constructor() {
    /**
     * As a data class, two ToQuiz values are equal when both action and id match. The id goes
     * under "id", the same key QuizAnswerViewArgs.fromBundle requires.
     */
    private data class ToQuiz(private val actionId: Int, private val id: String) : NavDirections {
        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle = Bundle().apply { putString("id", id) }
    }

    companion object {
        fun actionToTrackers(): NavDirections = ActionOnlyNavDirections(R.id.legacy_home_to_trackers)

        fun actionToChallenge(): NavDirections = ActionOnlyNavDirections(R.id.legacy_home_to_challenge)

        fun actionToChallengeResult(): NavDirections =
            ActionOnlyNavDirections(R.id.legacy_home_to_challenge_result)

        fun actionToNewActivity(): NavDirections = ActionOnlyNavDirections(R.id.legacy_home_to_new_activity)

        fun actionToQuiz(id: String): NavDirections = ToQuiz(R.id.legacy_home_to_quiz, id)

        fun actionToQuizResult(id: String): NavDirections = ToQuiz(R.id.legacy_home_to_quiz_result, id)

        fun actionToWeather(): NavDirections = ActionOnlyNavDirections(R.id.legacy_home_to_weather)
    }
}
