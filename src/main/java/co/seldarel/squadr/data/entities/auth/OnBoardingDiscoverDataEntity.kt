/*
 * Holds one on-boarding discover entry: a title, a description and an image that may be missing.
 */
package co.seldarel.squadr.data.entities.auth

data class OnBoardingDiscoverDataEntity(val image: String?, val title: String, val description: String)
