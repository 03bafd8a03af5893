package com.seldarel.squadr.remote.mappers.user

import co.seldarel.squadr.common.entities.UserStatus
import co.seldarel.squadr.data.entities.user.UserStatusDataEntity
import com.seldarel.squadr.remote.entities.user.UserStatusRemoteEntity

/**
 * A status the app doesn't know becomes UNKNOWN.
 */
fun UserStatusRemoteEntity.toUserStatusDataEntity() = UserStatusDataEntity(
    status = UserStatus.values().find { it.value == status } ?: UserStatus.UNKNOWN,
)
