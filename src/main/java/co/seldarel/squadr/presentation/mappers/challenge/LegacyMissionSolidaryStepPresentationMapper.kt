/*
 * Builds the display model for each step of a solidary mission: a numbered title, a progress label
 * that depends on the mission type, a percentage, and two colors. toStepPresentations walks the
 * step list and hands each step its neighbours. The neighbours decide whether the connectors are
 * shown and which color the background takes. percentComplete and clampToObjective are also used
 * by the mission mapper, so missions and steps report progress the same way.
 */
package co.seldarel.squadr.presentation.mappers.challenge

import androidx.core.graphics.ColorUtils

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.domain.entities.challenge.LegacyMissionSolidaryStepDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryStepPresentationEntity
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun LegacyMissionSolidaryStepDomainEntity.toStepPresentation(resourcesManager: ResourcesManager,
                                                       type: SQDMissionSolidaryType, distanceUnit: DistanceUnits,
                                                       previousStep: LegacyMissionSolidaryStepDomainEntity?,
                                                       nextStep: LegacyMissionSolidaryStepDomainEntity?): LegacyMissionSolidaryStepPresentationEntity {
    // Adding 1 to index makes step titles count from 1.
    val missionSolidaryStepTitle = String.format(resourcesManager.getString(R.string.D), index + 1)
    val clampedProgression = clampToObjective(progression, objective)
    val progressionPercent = percentComplete(progression, objective)
    // At zero clamped progress the label shows only the objective; otherwise it reads
    // "progress/objective". For example, a STEPS step with progression 2500.7 and objective 10000
    // clamps to 2500, giving "2500/" followed by the objective formatted through R.string.v3.
    val firstLabel = when {
        clampedProgression != 0 -> {
            when (type) {
                SQDMissionSolidaryType.DISTANCE -> DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(),
                        clampedProgression.toDouble(),
                        distanceUnit,
                        false) +
                    "/" +
                    DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), objective,
                        distanceUnit)
                SQDMissionSolidaryType.STEPS -> "${clampedProgression}/${String.format(resourcesManager.getString(R.string.v3), objective)}"
                // objective.toInt() truncates any fraction and serves as both the plural quantity
                // and the format argument.
                SQDMissionSolidaryType.POINTS -> "${clampedProgression}/${resourcesManager.getQuantityString(R.plurals.h, objective.toInt(), objective.toInt())}"
                else -> {
                    ""
                }
            }
        }
        else -> {
            // Types other than DISTANCE, STEPS and POINTS get an empty label in both branches.
            when (type) {
                SQDMissionSolidaryType.DISTANCE -> DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), objective, distanceUnit)
                SQDMissionSolidaryType.STEPS -> String.format(resourcesManager.getString(R.string.v3), objective)
                SQDMissionSolidaryType.POINTS -> resourcesManager.getQuantityString(R.plurals.h, objective.toInt(), objective.toInt())
                else -> {
                    ""
                }
            }
        }
    }
    // When a previous step exists, that step's completion alone picks the background. A previous
    // step at 100% or more gives the full theme color; otherwise the theme color gets alpha 112
    // out of 255.
    val beforeStepColor = when (previousStep) {
        null -> null
        else -> {
            when (percentComplete(previousStep.progression, previousStep.objective) >= 100) {
                true -> resourcesManager.getThemeColor()
                false -> ColorUtils.setAlphaComponent(resourcesManager.getThemeColor(), 112)
            }
        }
    }
    // Only the first step, which has no previous step, falls back to its own percentage for the
    // background.
    val backgroundColor = beforeStepColor ?: if (progressionPercent < 100) {
        ColorUtils.setAlphaComponent(resourcesManager.getThemeColor(), 112)
    } else {
        resourcesManager.getThemeColor()
    }
    // The progression color depends only on this step's own percentage.
    val progressionColor = when (progressionPercent < 100) {
        true -> ColorUtils.setAlphaComponent(resourcesManager.getThemeColor(), 112)
        false -> resourcesManager.getThemeColor()
    }
    return LegacyMissionSolidaryStepPresentationEntity(missionSolidaryStepTitle,
            goal,
            firstLabel,
            progressionPercent,
            "$progressionPercent%",
            previousStep != null,
            backgroundColor,
            nextStep != null,
            progressionColor)
}

/**
 * Neighbours are looked up in steps by the receiver's index, so they line up only when steps is
 * the same list as the receiver. With three steps, index 0 gets (null, steps[1]) and index 2 gets
 * (steps[1], null).
 */
fun List<LegacyMissionSolidaryStepDomainEntity>.toStepPresentations(resourcesManager: ResourcesManager,
                                                              type: SQDMissionSolidaryType,
                                                              distanceUnit: DistanceUnits,
                                                              steps: List<LegacyMissionSolidaryStepDomainEntity>): List<LegacyMissionSolidaryStepPresentationEntity> {
    return mapIndexed { index, mission ->
        mission.toStepPresentation(resourcesManager,
                type,
                distanceUnit,
                if (index == 0) {
                    null
                } else {
                    steps[index - 1]
                },
                if (index + 1 >= steps.size) {
                    null
                } else {
                    steps[index + 1]
                })
    }
}

/**
 * The integer clamped progress is scaled to a truncated percentage capped at 100. For example,
 * progression 750.9 with objective 1000 clamps to 750, giving 75. With objective 0 the division is
 * 0.0/0.0, which is NaN, and toInt() turns it into 0.
 */
fun percentComplete(progression: Double, objective: Double): Int =
        ((clampToObjective(progression, objective).toDouble() * 100) / objective).toInt()

/**
 * Negative progress becomes 0 and progress above the objective becomes the objective. The result
 * is truncated toward zero, so progression 12.8 with objective 10.5 gives 10.
 */
fun clampToObjective(progression: Double, objective: Double): Int {
    val positiveProgression = if (progression < 0) 0.0 else progression
    return when {
        positiveProgression > objective -> objective.toInt()
        else -> positiveProgression.toInt()
    }
}
