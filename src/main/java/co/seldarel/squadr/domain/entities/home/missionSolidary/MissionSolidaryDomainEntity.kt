/*
 * Describes one mission as a flat record: its text, reward and reward unit, objective against
 * progression with a percentage, type, end string, a list of steps and optional statistics.
 * Resources, steps and statistics are nested types from the same package.
 */
package co.seldarel.squadr.domain.entities.home.missionSolidary

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType

data class MissionSolidaryDomainEntity(
    val id: String,
    val title: String,
    val index: Int,
    val description: String,
    val overDescription: String?,
    val reward: Int,
    val rewardUnit: String,
    val resources: MissionSolidaryResourcesDomainEntity,
    val objective: Double,
    val progression: Double,
    val percentage: Int,
    val type: SQDMissionSolidaryType,
    val endAt: String,
    val steps: List<MissionSolidaryStepDomainEntity>,
    val statistics: MissionSolidaryStatisticsDomainEntity?
)
