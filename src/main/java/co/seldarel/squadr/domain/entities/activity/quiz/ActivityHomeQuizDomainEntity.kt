package co.seldarel.squadr.domain.entities.activity.quiz

/**
 * endTimestamp is in seconds and may be null; readers skip it when it is null, zero or negative.
 */
data class ActivityHomeQuizDomainEntity(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val answersCount: Int,
    val isAnswered: Boolean,
    val endTimestamp: Long?,
)
