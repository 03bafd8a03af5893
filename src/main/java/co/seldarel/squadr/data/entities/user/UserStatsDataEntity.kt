package co.seldarel.squadr.data.entities.user

/**
 * activities may be null, which is kept apart from an empty list.
 */
data class UserStatsDataEntity(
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
    val activities: List<UserActivityStatsDataEntity>?,
)
