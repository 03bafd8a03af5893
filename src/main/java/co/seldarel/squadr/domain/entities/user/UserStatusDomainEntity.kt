package co.seldarel.squadr.domain.entities.user

import co.seldarel.squadr.common.entities.UserStatus

/**
 * Wraps the account status the server reports for the current user.
 */
data class UserStatusDomainEntity(
    val status: UserStatus,
)
