/*
 * Immutable data holder for one onboarding discover item, with an optional image.
 */
package co.seldarel.squadr.presentation.entities.auth

data class OnBoardingDiscoverPresentationEntity(val image: String?, val title: String, val description: String)
