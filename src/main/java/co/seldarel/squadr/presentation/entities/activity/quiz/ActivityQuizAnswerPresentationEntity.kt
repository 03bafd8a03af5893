package co.seldarel.squadr.presentation.entities.activity.quiz

/**
 * answersCount and actionText are ready-made texts; the action text depends on answered.
 */
data class ActivityQuizAnswerPresentationEntity(
    val description: String,
    val title: String,
    val answered: Boolean,
    val answersCount: String,
    val actionText: String,
    val subtitle: String,
    val imageUrl: String,
    val quizId: String
)
