/*
 * Wraps the domain badge total into the presentation entity as its count, with no other change.
 */
package co.seldarel.squadr.presentation.mappers.home

import co.seldarel.squadr.domain.entities.home.BadgesDomainEntity
import co.seldarel.squadr.presentation.entities.home.BadgesPresentationEntity

fun BadgesDomainEntity.toBadgesPresentationEntity(): BadgesPresentationEntity {
    return BadgesPresentationEntity(
        count = badges
    )
}
