package co.seldarel.squadr.domain.entities.activity.quiz

/**
 * typeId is the raw quiz type that QuizType.fromId parses. endTimestamp is in seconds and may be
 * null. answersCount is stored apart from answers, so it need not equal answers.size.
 */
data class ActivityQuizDomainEntity(
    val id: String,
    val typeId: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val answers: List<Answer>,
    val answersCount: Int,
    val answered: Boolean,
    val endTimestamp: Long?,
    val isCorrect: Boolean? = null,
    val points: Int = 0,
) {
    data class Answer(
        val id: String,
        val text: String,
    )
}
