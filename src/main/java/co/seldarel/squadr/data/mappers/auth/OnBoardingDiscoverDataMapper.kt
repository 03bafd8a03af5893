/*
 * Maps onboarding discover entries from data to domain form, passing image, title and description
 * by position. The list version keeps the input order.
 */
package co.seldarel.squadr.data.mappers.auth

import co.seldarel.squadr.data.entities.auth.OnBoardingDiscoverDataEntity
import co.seldarel.squadr.domain.entities.auth.OnBoardingDiscoverDomainEntity

fun OnBoardingDiscoverDataEntity.toDomain(): OnBoardingDiscoverDomainEntity =
    OnBoardingDiscoverDomainEntity(
        image,
        title,
        description,
    )

fun List<OnBoardingDiscoverDataEntity>.toDomainList(): List<OnBoardingDiscoverDomainEntity> =
    this.map { it.toDomain() }
