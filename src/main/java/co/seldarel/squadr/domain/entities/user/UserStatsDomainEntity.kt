package co.seldarel.squadr.domain.entities.user

/**
 * activities may be null, which is kept apart from an empty list; badges is never null but may
 * be empty.
 */
data class UserStatsDomainEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val level: Int,
    val totalDistance: Double,
    val totalTime: Long,
    val sessions: Int,
    val streak: Int,
    val badges: List<String>,
    val isPublic: Boolean,
    val activities: List<UserActivityStatsDomainEntity>?,
)
