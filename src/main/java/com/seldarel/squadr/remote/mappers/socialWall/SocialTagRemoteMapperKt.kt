/*
 * Maps remote social tags into data entities, turning the raw type and availability values into
 * their SQD enum forms through fromValue and passing the other fields through.
 */
package com.seldarel.squadr.remote.mappers.socialWall

import co.seldarel.squadr.common.entities.SQDSocialTagAvailability
import co.seldarel.squadr.common.entities.SQDSocialTagType
import co.seldarel.squadr.data.entities.socialwall.SocialTagDataEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialTagRemoteEntity

fun SocialTagRemoteEntity.toSocialTagDataEntity(): SocialTagDataEntity = SocialTagDataEntity(
    id = id,
    name = name,
    type = SQDSocialTagType.fromValue(type),
    availability = SQDSocialTagAvailability.fromValue(availability),
    occurrence = occurrence ?: 0,
    points = points ?: 0,
    image = image,
    description = description
)

fun List<SocialTagRemoteEntity>.toSocialTagDataEntityList(): List<SocialTagDataEntity> =
    map { it.toSocialTagDataEntity() }
