/*
 * Carries two resource strings, lottie and image, and either one may be null.
 */
package co.seldarel.squadr.presentation.entities.home.missionSolidary

data class MissionSolidaryResourcesPresentationEntity(
    val lottie: String?,
    val image: String?,
)
