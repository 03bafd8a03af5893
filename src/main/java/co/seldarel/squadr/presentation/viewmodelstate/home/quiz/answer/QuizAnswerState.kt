/*
 * Immutable answer-screen state: flags default false and entity and error null, so each copy holds
 * only what is set.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity

data class QuizAnswerState(
    val isLoading: Boolean = false,
    val entity: ActivityQuizAnswerPresentationEntity? = null,
    val error: SQDError? = null,
    val isBack: Boolean = false
)
