/*
 * Wraps the user's badge total as a single Int count.
 */
package co.seldarel.squadr.domain.entities.home

data class BadgesDomainEntity(
    val badges: Int,
)
