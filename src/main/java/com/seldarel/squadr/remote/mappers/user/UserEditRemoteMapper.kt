/*
 * Converts the edited profile into the remote form sent on update. Only the names, bio, language,
 * distance unit and visibility are included.
 */
package com.seldarel.squadr.remote.mappers.user

import co.seldarel.squadr.data.entities.user.UserEditDataEntity
import com.seldarel.squadr.remote.entities.user.UserEditRemoteEntity

fun UserEditDataEntity.toUserEditRemoteEntity() = UserEditRemoteEntity(
    firstName = firstName,
    lastName = lastName,
    bio = bio,
    language = language,
    distanceUnit = distanceUnit,
    isPublic = isPublic,
)
