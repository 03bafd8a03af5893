package co.seldarel.squadr.presentation.entities.activity.quiz

import co.seldarel.squadr.common.entities.activity.QuizType

/**
 * time is the remaining-time line, empty when the quiz has no end; answers pair each answer id
 * with its text.
 */
data class ActivityQuizPresentationEntity(
    val title: String,
    val description: String,
    val time: String,
    val subtitle: String,
    val type: QuizType,
    val answers: List<Pair<String, String>>
)
