package co.seldarel.squadr.data.entities.auth

/**
 * The registration handed to the auth data source, with the members of RegisterDomainEntity.
 */
data class RegisterDataEntity(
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
