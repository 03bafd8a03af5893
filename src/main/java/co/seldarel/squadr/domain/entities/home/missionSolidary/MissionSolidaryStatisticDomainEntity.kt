/*
 * One statistics row with an optional image, members, progress and an integer percentage.
 */
package co.seldarel.squadr.domain.entities.home.missionSolidary

data class MissionSolidaryStatisticDomainEntity(
    val image: String?,
    val members: Double,
    val progress: Double,
    val percentage: Int
)
