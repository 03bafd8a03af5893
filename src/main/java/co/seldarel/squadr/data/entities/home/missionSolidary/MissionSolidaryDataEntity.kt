/*
 * Describes one solidarity mission with its text, reward, resources, type, end date string, steps
 * and optional statistics.
 */
package co.seldarel.squadr.data.entities.home.missionSolidary

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType

/**
 * Objective and progression are doubles while percentage is a separate integer, and nothing here
 * keeps them consistent.
 */
data class MissionSolidaryDataEntity(
    val id: String,
    val title: String,
    val index: Int,
    val description: String,
    val overDescription: String?,
    val reward: Int,
    val rewardUnit: String,
    val resources: MissionSolidaryResourcesDataEntity,
    val objective: Double,
    val progression: Double,
    val percentage: Int,
    val type: SQDMissionSolidaryType,
    val endAt: String,
    val steps: List<MissionSolidaryStepDataEntity>,
    val statistics: MissionSolidaryStatisticsDataEntity?,
)
