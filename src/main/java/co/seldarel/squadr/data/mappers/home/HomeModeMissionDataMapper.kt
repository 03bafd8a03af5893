/*
 * Turns a mode's mission data, a count and its images, into a domain entity, passing both values
 * through unchanged.
 */
package co.seldarel.squadr.data.mappers.home

import co.seldarel.squadr.data.entities.home.HomeModeMissionDataEntity
import co.seldarel.squadr.domain.entities.home.HomeModeMissionDomainEntity

fun HomeModeMissionDataEntity.toHomeModeMissionDomainEntity() =
    HomeModeMissionDomainEntity(
        count = count,
        images = images
    )
