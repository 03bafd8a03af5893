package co.seldarel.squadr.presentation.entities.activity.quiz

/**
 * answersCount, actionText and score are ready-made texts; the action text depends on answered.
 */
data class ActivityQuizAnswerPresentationEntity(
    val description: String,
    val title: String,
    val answered: Boolean,
    val answersCount: String,
    val actionText: String,
    val subtitle: String,
    val imageUrl: String,
    val quizId: String,
    val isCorrect: Boolean,
    val score: String,
    val info: String,
    val url: String? = null
)
