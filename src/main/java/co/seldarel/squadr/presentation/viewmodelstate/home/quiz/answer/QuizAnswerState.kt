package co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer

import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity

data class QuizAnswerState(
    val isLoading: Boolean = false,
    val quizAnswer: ActivityQuizDomainEntity? = null,
    val answerLoadError: Throwable? = null,
    val isClose: Boolean = false
)
