/*
 * States of the quiz screen: Loading, Init with the quiz, Answered with its id and Boolean result,
 * Error, Close.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.quiz

import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity

sealed class QuizState {
    object Loading : QuizState()
    class Init(val quiz: ActivityQuizDomainEntity) : QuizState()
    class Answered(val quizId: String, val result: Boolean) : QuizState()
    class Error(val error: Throwable) : QuizState()
    object Close : QuizState()
}
