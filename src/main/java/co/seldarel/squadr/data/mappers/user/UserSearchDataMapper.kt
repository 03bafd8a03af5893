/*
 * Keeps only a found user's name and avatar URL for the domain search result.
 */
package co.seldarel.squadr.data.mappers.user

import co.seldarel.squadr.data.entities.user.UserSearchDataEntity
import co.seldarel.squadr.domain.entities.user.UserSearchDomainEntity

fun UserSearchDataEntity.toUserSearchDomainEntity() = UserSearchDomainEntity(
    name = name,
    avatarUrl = avatarUrl,
)
