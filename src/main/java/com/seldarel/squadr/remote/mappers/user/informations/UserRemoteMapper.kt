/*
 * Converts remote users into data users through the ViewModelType map method. It converts lists by
 * applying map to each item in order.
 */
package com.seldarel.squadr.remote.mappers.user.informations

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.data.entities.user.UserDataEntity
import com.seldarel.squadr.remote.entities.user.UserRemoteEntity

/**
 * name is the first and last name joined; a missing email, bio, weight or height becomes empty or 0.
 */
class UserRemoteMapper : ViewModelType<UserRemoteEntity, UserDataEntity> {

    /**
     * photoUrl keeps the image as is, unlike email and bio, which fall back to empty. The
     * multiplier is converted to an Int, and language is stored as languageId.
     */
    override fun map(input: UserRemoteEntity): UserDataEntity =
        UserDataEntity(
            id = input.id,
            name = "${input.firstName} ${input.lastName}",
            firstName = input.firstName,
            lastName = input.lastName,
            email = input.email.orEmpty(),
            photoUrl = input.image,
            bio = input.bio.orEmpty(),
            isOnline = input.isOnline,
            isVerified = input.isVerified,
            multiplier = input.multiplier.toInt(),
            points = input.points,
            rank = input.rank,
            weight = input.weight ?: 0,
            height = input.height ?: 0,
            followerCount = input.followerCount,
            languageId = input.language,
            distanceUnit = input.distanceUnit,
        )

    /**
     * An empty list gives an empty list. UserSource calls this for getUsers and calls map directly
     * for a single user.
     */
    fun mapToDataEntities(input: List<UserRemoteEntity>): List<UserDataEntity> = input.map { map(it) }
}
