/*
 * Extension functions that copy the image, title and description from onboarding domain entities
 * into presentation entities, either one at a time or for a whole list.
 */
package co.seldarel.squadr.presentation.mappers.auth

import co.seldarel.squadr.domain.entities.auth.OnBoardingDiscoverDomainEntity
import co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity

fun OnBoardingDiscoverDomainEntity.toPresentation() = OnBoardingDiscoverPresentationEntity(
    image,
    title,
    description
)

fun List<OnBoardingDiscoverDomainEntity>.toPresentationList() = map {
    it.toPresentation()
}
