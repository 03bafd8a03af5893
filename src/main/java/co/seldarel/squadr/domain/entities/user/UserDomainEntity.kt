package co.seldarel.squadr.domain.entities.user

/**
 * Only photoUrl may be null. name is stored apart from firstName and lastName, so nothing here
 * keeps them in step.
 */
data class UserDomainEntity(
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
)
