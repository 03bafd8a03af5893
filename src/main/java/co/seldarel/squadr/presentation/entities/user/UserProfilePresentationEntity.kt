package co.seldarel.squadr.presentation.entities.user

/**
 * What the profile screen shows of a user. isFriend holds whether the profile is open to the viewer
 * (its activities are shared); the API has no friend requests, so both request flags stay false.
 */
data class UserProfilePresentationEntity(
    val id: String,
    val name: String,
    val photoUrl: String?,
    val totalPoints: Int,
    val activities: List<UserActivityStatsPresentationEntity>?,
    val isFriend: Boolean,
    val isFriendRequestPending: Boolean = false,
    val isFriendRequestSent: Boolean = false
)
