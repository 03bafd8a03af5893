/*
 * Converts like-user data entities, singly or as a list, into domain entities by copying each
 * field in constructor order.
 */
package co.seldarel.squadr.data.mappers.socialWall

import co.seldarel.squadr.data.entities.socialwall.SocialPostUserLikeDataEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialPostUserLikeDomainEntity

fun SocialPostUserLikeDataEntity.toDomainEntity(): SocialPostUserLikeDomainEntity =
    SocialPostUserLikeDomainEntity(id, firstName, lastName, teamName, teamId, image)

/**
 * An empty list yields an empty list.
 */
fun List<SocialPostUserLikeDataEntity>.toDomainEntities(): List<SocialPostUserLikeDomainEntity> =
    this.map { it.toDomainEntity() }
