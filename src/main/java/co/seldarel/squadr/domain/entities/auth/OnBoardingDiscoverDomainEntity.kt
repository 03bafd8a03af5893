/*
 * Holds one onboarding item: an optional image, a title and a description.
 */
package co.seldarel.squadr.domain.entities.auth

data class OnBoardingDiscoverDomainEntity(
	val image: String?,
	val title: String,
	val description: String
	)
