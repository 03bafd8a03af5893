/*
 * Maps a user data entity to the domain user through the ViewModelType map contract and adds a
 * list helper on top. The chat details mapper uses the list form for conversation members.
 */
package co.seldarel.squadr.data.mappers.user

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.data.entities.user.UserDataEntity
import co.seldarel.squadr.domain.entities.user.UserDomainEntity

class UserDataMapper : ViewModelType<UserDataEntity, UserDomainEntity> {

    /**
     * Fields are copied one to one. The data entity's distance unit is not carried over;
     * UserRepository.getUser stores it in preferences instead.
     */
    override fun map(input: UserDataEntity): UserDomainEntity =
        UserDomainEntity(
            id = input.id,
            name = input.name,
            firstName = input.firstName,
            lastName = input.lastName,
            email = input.email,
            photoUrl = input.photoUrl,
            bio = input.bio,
            isOnline = input.isOnline,
            isVerified = input.isVerified,
            multiplier = input.multiplier,
            points = input.points,
            rank = input.rank,
            weight = input.weight,
            height = input.height,
            followerCount = input.followerCount,
            languageId = input.languageId,
        )

    fun toDomainList(input: List<UserDataEntity>): List<UserDomainEntity> = input.map { map(it) }
}
