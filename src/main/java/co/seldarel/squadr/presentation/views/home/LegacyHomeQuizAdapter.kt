package co.seldarel.squadr.presentation.views.home

import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity

class LegacyHomeQuizAdapter {
    /**
     * One row of the home quizzes: type 3 holds a quiz; 0 (no quiz), 1 (more quizzes) and 2 (all
     * answered) hold none.
     */
    data class HomeQuizItem(val quiz: ActivityHomeQuizPresentationEntity?, val type: Int)
}
