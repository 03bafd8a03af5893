/*
 * Maps onboarding discovery cards from remote to data form, one by one for lists.
 */
package com.seldarel.squadr.remote.mappers.auth

import co.seldarel.squadr.data.entities.auth.OnBoardingDiscoverDataEntity
import com.seldarel.squadr.remote.entities.auth.OnBoardingDiscoverRemoteEntity

fun OnBoardingDiscoverRemoteEntity.toDataEntity(): OnBoardingDiscoverDataEntity {
    // A missing title or description becomes empty text, and the image passes through unchanged.
    return OnBoardingDiscoverDataEntity(
        image = this.image,
        title = this.title ?: "",
        description = this.description ?: "",
    )
}

fun List<OnBoardingDiscoverRemoteEntity>.toDataEntities(): List<OnBoardingDiscoverDataEntity> {
    return this.map { it.toDataEntity() }
}
