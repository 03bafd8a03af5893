/*
 * One statistics row: an optional image, members, progress and an integer percentage.
 */
package co.seldarel.squadr.data.entities.home.missionSolidary

data class MissionSolidaryStatisticDataEntity(
    val image: String?,
    val members: Double,
    val progress: Double,
    val percentage: Int
)
