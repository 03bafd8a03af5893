package co.seldarel.squadr.presentation.entities.user

/**
 * badges is null when there are none; isOtherUser is false on the main user's own profile, where
 * isPublic is false too.
 */
data class UserStatsPresentationEntity(
    val id: String,
    val name: String,
    val level: Int,
    val totalDistance: Double,
    val totalTime: Long,
    val sessions: Int,
    val streak: Int,
    val badges: String?,
    val isPublic: Boolean,
    val activities: List<UserActivityStatsPresentationEntity>?,
    val avatarUrl: String,
    val isOtherUser: Boolean
)
