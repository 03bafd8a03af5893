package co.seldarel.squadr.domain.entities.user

/**
 * Every field defaults to null, so an edit carries only the fields that are set.
 */
data class UserEditDomainEntity(
    val firstName: String? = null,
    val lastName: String? = null,
    val bio: String? = null,
    val language: String? = null,
    val isPublic: Boolean? = null,
)
