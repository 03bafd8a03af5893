/*
 * Groups statistic rows for me, an optional team, and total, each a
 * MissionSolidaryStatisticDomainEntity.
 */
package co.seldarel.squadr.domain.entities.home.missionSolidary

data class MissionSolidaryStatisticsDomainEntity(
    val me: MissionSolidaryStatisticDomainEntity,
    val team: MissionSolidaryStatisticDomainEntity?,
    val total: MissionSolidaryStatisticDomainEntity
)
