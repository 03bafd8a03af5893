package co.seldarel.squadr.presentation.entities.challenge

import co.seldarel.squadr.common.entities.challenge.MissionSolidaryStatus

/**
 * date is the mission's period, subtitle its objective and progress the progression against it,
 * all as display texts.
 */
data class LegacyMissionSolidaryPresentationEntity(
    val name: String,
    val description: String,
    val successDescription: String,
    val failureDescription: String,
    val date: String,
    val subtitle: String,
    val progress: String,
    val percent: Int,
    val percentText: String,
    val status: MissionSolidaryStatus,
    val mainGoal: String,
    val isSteps: Boolean,
    val steps: List<LegacyMissionSolidaryStepPresentationEntity>
)
