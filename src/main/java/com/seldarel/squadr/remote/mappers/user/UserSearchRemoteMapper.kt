/*
 * Builds a user search result: the first and last names are joined by a space, and a missing image
 * becomes an empty URL.
 */
package com.seldarel.squadr.remote.mappers.user

import co.seldarel.squadr.data.entities.user.UserSearchDataEntity
import com.seldarel.squadr.remote.entities.user.UserSearchRemoteEntity

fun UserSearchRemoteEntity.toUserSearchDataEntity() = UserSearchDataEntity(
    name = "$firstName $lastName",
    avatarUrl = image.orEmpty(),
)
