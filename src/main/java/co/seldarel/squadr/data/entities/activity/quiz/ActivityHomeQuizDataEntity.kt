package co.seldarel.squadr.data.entities.activity.quiz

/**
 * endTimestamp is in seconds and may be null.
 */
data class ActivityHomeQuizDataEntity(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val answersCount: Int,
    val isAnswered: Boolean,
    val endTimestamp: Long?,
)
