/*
 * Optional lottie and image resources of a mission; either may be null.
 */
package co.seldarel.squadr.data.entities.home.missionSolidary

data class MissionSolidaryResourcesDataEntity(
    val lottie: String?,
    val image: String?
)
