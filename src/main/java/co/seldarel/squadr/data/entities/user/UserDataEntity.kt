package co.seldarel.squadr.data.entities.user

/**
 * photoUrl and distanceUnit may be null. distanceUnit is a DistanceUnits value.
 */
data class UserDataEntity(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val photoUrl: String?,
    val bio: String,
    val isOnline: Boolean,
    val isVerified: Boolean,
    val multiplier: Int,
    val points: Int,
    val rank: Int,
    val weight: Int,
    val height: Int,
    val followerCount: Int,
    val languageId: String,
    val distanceUnit: String?,
)
