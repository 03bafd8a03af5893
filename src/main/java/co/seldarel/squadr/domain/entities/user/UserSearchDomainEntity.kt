package co.seldarel.squadr.domain.entities.user

/**
 * One user found by a search; both fields are required.
 */
data class UserSearchDomainEntity(
    val name: String,
    val avatarUrl: String,
)
