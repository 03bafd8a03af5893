/*
 * Turns tag data entities into domain entities by passing eight fields by position, and maps lists
 * element by element in the same order.
 */
package co.seldarel.squadr.data.mappers.socialWall

import co.seldarel.squadr.data.entities.socialwall.SocialTagDataEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity

fun SocialTagDataEntity.toDomainEntity(): SocialTagDomainEntity =
    SocialTagDomainEntity(id, name, type, availability, occurrence, points, image, description)

fun List<SocialTagDataEntity>.toDomainEntities(): List<SocialTagDomainEntity> =
    this.map { it.toDomainEntity() }
