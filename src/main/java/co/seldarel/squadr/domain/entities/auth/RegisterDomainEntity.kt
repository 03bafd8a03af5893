package co.seldarel.squadr.domain.entities.auth

/**
 * The registration sent to the auth repository. groupId is null when the space has no group.
 */
data class RegisterDomainEntity(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val spaceCode: String,
    val groupId: String?,
    val language: String,
    val receiveNewsletter: Boolean,
    val termsAccepted: Boolean,
)
