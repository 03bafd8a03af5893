/*
 * Statistics rows for me and for the total, plus a team row that may be null.
 */
package co.seldarel.squadr.data.entities.home.missionSolidary

data class MissionSolidaryStatisticsDataEntity(
    val me: MissionSolidaryStatisticDataEntity,
    val team: MissionSolidaryStatisticDataEntity?,
    val total: MissionSolidaryStatisticDataEntity,
)
