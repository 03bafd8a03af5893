/*
 * Copies each field of a remote user who liked a post (id, names, team and image) into the
 * matching data entity; the list form maps every element in order and keeps duplicates.
 */
package com.seldarel.squadr.remote.mappers.socialWall

import co.seldarel.squadr.data.entities.socialwall.SocialPostUserLikeDataEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostUserLikeRemoteEntity

fun SocialPostUserLikeRemoteEntity.toSocialPostUserLikeDataEntity(): SocialPostUserLikeDataEntity =
    SocialPostUserLikeDataEntity(
        id = id,
        firstName = firstName,
        lastName = lastName,
        teamName = teamName,
        teamId = teamId,
        image = image
    )

fun List<SocialPostUserLikeRemoteEntity>.toSocialPostUserLikeDataEntityList(): List<SocialPostUserLikeDataEntity> =
    map { it.toSocialPostUserLikeDataEntity() }
