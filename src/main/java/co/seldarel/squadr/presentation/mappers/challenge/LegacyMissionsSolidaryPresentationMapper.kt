/*
 * Maps a solidary mission domain entity to its presentation entity. It resolves the distance unit
 * from preferences and locale, formats the start and end as short dates joined through R.string.r,
 * and builds an objective label and a progress label by mission type. The percentage comes from
 * percentComplete, and the mission's steps go through toStepPresentations. toMissionPresentations
 * maps a list one to one, in order.
 */
package co.seldarel.squadr.presentation.mappers.challenge

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.domain.entities.challenge.LegacyMissionSolidaryDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryPresentationEntity
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager

import java.text.DateFormat

fun LegacyMissionSolidaryDomainEntity.toMissionPresentation(preferences: SQRPreferences,
                                                      resourcesManager: ResourcesManager): LegacyMissionSolidaryPresentationEntity {
    // The unit is resolved once per mission and passed down, so the mission and its step labels
    // use the same unit.
    val distanceUnit = DistanceUnits.resolveFromPreferences(preferences, resourcesManager.getLocale())
    // Missions show dates only, in SHORT style, unlike the challenge, which also shows times.
    val startDate = DateFormat.getDateInstance(DateFormat.SHORT, resourcesManager.getLocale()).format(startAt.toDate())
    val endDate = DateFormat.getDateInstance(DateFormat.SHORT, resourcesManager.getLocale()).format(endAt.toDate())
    // The constructor arguments are positional. The steps list is passed both as the receiver and
    // as the neighbour source, which keeps the index-based neighbour lookup in toStepPresentations
    // aligned.
    return LegacyMissionSolidaryPresentationEntity(title,
            description,
            successDescription,
            failureDescription,
            String.format(resourcesManager.getString(R.string.r), startDate, endDate),
            when (type) {
                // This is the objective-only label; types other than the three handled here get an
                // empty string.
                SQDMissionSolidaryType.DISTANCE -> DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(),
                        objective,
                        distanceUnit)
                SQDMissionSolidaryType.STEPS -> String.format(resourcesManager.getString(R.string.v3), objective)
                SQDMissionSolidaryType.POINTS -> resourcesManager.getQuantityString(R.plurals.h, objective.toInt(), objective.toInt())
                else -> {
                    ""
                }
            },
            when (type) {
                // Unlike the step label, this one has no zero-progress branch, so a mission with
                // no progress still shows a formatted zero, a slash and the objective.
                SQDMissionSolidaryType.DISTANCE ->
                    DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(),
                            clampToObjective(progression, objective).toDouble(),
                            distanceUnit,
                            false) +
                            "/" +
                            DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), objective,
                                    distanceUnit)
                // For example, progression 120.4 with objective 100 clamps to 100, giving "100/"
                // followed by the objective formatted through R.string.v3.
                SQDMissionSolidaryType.STEPS -> "${clampToObjective(progression, objective)}/${String.format(resourcesManager.getString(R.string.v3), objective)}"
                SQDMissionSolidaryType.POINTS -> "${clampToObjective(progression, objective)}/${resourcesManager.getQuantityString(R.plurals.h, objective.toInt(), objective.toInt())}"
                else -> {
                    ""
                }
            },
            percentComplete(progression, objective),
            "${percentComplete(progression, objective)}%",
            status,
            mainGoal,
            isSteps,
            steps.toStepPresentations(resourcesManager, type, distanceUnit, steps))
}

/**
 * The mapping is one to one and keeps the list order. The challenge mapper sorts the list before
 * calling this and filters the result afterwards.
 */
fun List<LegacyMissionSolidaryDomainEntity>.toMissionPresentations(preferences: SQRPreferences,
                                                             resourcesManager: ResourcesManager): List<LegacyMissionSolidaryPresentationEntity> =
        map {
            it.toMissionPresentation(preferences, resourcesManager)
        }
