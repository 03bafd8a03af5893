/*
 * Holds two optional resource strings, lottie and image, and either may be null.
 */
package co.seldarel.squadr.domain.entities.home.missionSolidary

data class MissionSolidaryResourcesDomainEntity(
    val lottie: String?,
    val image: String?
)
