package co.seldarel.squadr.domain.entities.user

/**
 * The language of the current user, identified by the same id as UserDomainEntity.languageId.
 */
data class UserLanguageDomainEntity(
    val id: String,
)
