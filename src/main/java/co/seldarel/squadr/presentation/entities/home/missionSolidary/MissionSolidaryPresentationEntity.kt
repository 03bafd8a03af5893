/*
 * Holds one mission's values for display, mostly as strings. Next to the strings it keeps the
 * numeric objective, progression and percentage, the resources, the steps as adapter states, and
 * optional statistics.
 */
package co.seldarel.squadr.presentation.entities.home.missionSolidary

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.presentation.views.home.missionSolidary.MissionSolidaryAdapterState

/**
 * As a data class, two instances with equal fields compare equal, and steps is compared by list
 * contents. Only remainingTime, overDescription and statistics can be null.
 */
data class MissionSolidaryPresentationEntity(
    val id: String,
    val marquee: String,
    val title: String,
    val subtitle: String,
    val remainingTime: String?,
    val description: String,
    val overDescription: String?,
    val reward: Int,
    val rewardUnit: String,
    val resources: MissionSolidaryResourcesPresentationEntity,
    val objective: Double,
    val progression: Double,
    val percentage: Int,
    val type: SQDMissionSolidaryType,
    val endAt: String,
    val steps: List<MissionSolidaryAdapterState>,
    val statistics: MissionSolidaryStatisticsPresentationEntity?,
    val isImperial: Boolean,
    val isActive: Boolean,
    val isSuccess: Boolean
)
