/*
 * Wraps a single UserStatus value imported from the common module.
 */
package co.seldarel.squadr.data.entities.user

import co.seldarel.squadr.common.entities.UserStatus

data class UserStatusDataEntity(
    val status: UserStatus,
)
