/*
 * Groups three statistic entries, me, team and total, where only team may be null, plus
 * imageTypeResId as an Int.
 */
package co.seldarel.squadr.presentation.entities.home.missionSolidary

data class MissionSolidaryStatisticsPresentationEntity(
    val me: MissionSolidaryStatisticPresentationEntity,
    val team: MissionSolidaryStatisticPresentationEntity?,
    val total: MissionSolidaryStatisticPresentationEntity,
    val imageTypeResId: Int
)
