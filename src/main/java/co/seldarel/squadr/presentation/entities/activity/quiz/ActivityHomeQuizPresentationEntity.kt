package co.seldarel.squadr.presentation.entities.activity.quiz

/**
 * A quiz card of the home screen; time stays empty for a quiz without an end.
 */
data class ActivityHomeQuizPresentationEntity(
    val id: String,
    val title: String,
    val subtitle: String,
    val time: String,
    val answersCount: String,
    val imageUrl: String,
    val answered: Boolean
)
