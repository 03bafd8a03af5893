/*
 * A language id whose display name may be left null.
 */
package co.seldarel.squadr.domain.entities.language

data class LanguageDomainEntity(
    val id: String,
    val name: String? = null,
)
