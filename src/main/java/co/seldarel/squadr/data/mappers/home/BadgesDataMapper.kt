/*
 * Wraps the data entity's badges value in a badges domain entity, passing it through unchanged.
 */
package co.seldarel.squadr.data.mappers.home

import co.seldarel.squadr.data.entities.home.BadgesDataEntity
import co.seldarel.squadr.domain.entities.home.BadgesDomainEntity

fun BadgesDataEntity.toBadgesDomainEntity() =
    BadgesDomainEntity(
        badges = badges
    )
