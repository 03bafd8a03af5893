package co.seldarel.squadr.presentation.mappers.user.status

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity

/**
 * Matches the status by its wire value, so IS_KICK ("IS_KICKED") and ON_BOARDING ("ONBOARDING")
 * keep their meaning; UNKNOWN gives UNKNOWN.
 */
class UserStatusPresentationMapper : ViewModelType<UserStatusDomainEntity, UserStatusPresentationEntity> {

    override fun map(input: UserStatusDomainEntity) = UserStatusPresentationEntity.fromStatus(input.status.value)
}
