package co.seldarel.squadr.data.mappers.user

import co.seldarel.squadr.data.entities.user.UserEditDataEntity
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity

/**
 * The domain edit carries no distance unit, so none is sent from here.
 */
fun UserEditDomainEntity.toUserEditData() = UserEditDataEntity(
    firstName = firstName,
    lastName = lastName,
    bio = bio,
    language = language,
    isPublic = isPublic,
)
