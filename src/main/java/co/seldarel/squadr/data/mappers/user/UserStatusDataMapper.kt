/*
 * Wraps the user status value from the data layer in its domain entity, unchanged.
 */
package co.seldarel.squadr.data.mappers.user

import co.seldarel.squadr.data.entities.user.UserStatusDataEntity
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity

fun UserStatusDataEntity.toUserStatusDomainEntity() = UserStatusDomainEntity(status = status)
