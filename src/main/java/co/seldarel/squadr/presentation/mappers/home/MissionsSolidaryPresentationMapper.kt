/*
 * Maps a solidary mission and its parts from domain to presentation entities, turning numbers into
 * localized display strings. The mission mapper calls the resources, statistics and step mappers
 * below. It passes them the mission type and a distance unit, which it resolves from preferences
 * and locale anew at each use. Every mapper formats points, steps and distance values the same
 * way: a plural string for points, a step string resource for steps, or the distance formatter for
 * distance, with a plain number for any other type. Step entries become adapter states that tell
 * not started, in progress and success apart.
 */
package co.seldarel.squadr.presentation.mappers.home

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.isImperial
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryResourcesDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryStatisticDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryStatisticsDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryStepDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.DurationFormat
import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryPresentationEntity
import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryResourcesPresentationEntity
import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryStatisticPresentationEntity
import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryStatisticsPresentationEntity
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.missionSolidary.MissionSolidaryAdapterState
import co.seldarel.squadr.presentation.localizeTitle
import co.seldarel.squadr.presentation.formatNumber
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

/**
 * Builds the card for one mission. Units come from the preferences and locale on every call.
 * Remaining time is null once the end has passed, and endAt must be an ISO-8601 offset date-time
 * or parsing throws. Completion needs progression to reach objective, so 99.999 against 100.0 is not
 * complete and 1010 against 1000 is.
 */
fun MissionSolidaryDomainEntity.toMissionSolidaryPresentationEntity(
    resourcesManager: ResourcesManager,
    isActive: Boolean,
) = MissionSolidaryPresentationEntity(
    id,
    // Numbered title, padded to a fixed width
    (String.format(
        resourcesManager.getString(R.string.j0),
        index,
        title.localizeTitle(resourcesManager.getLocale())
    )+"       ")
        .padEnd(20),
    title.localizeTitle(resourcesManager.getLocale()),
    "${
        when (type) {
            SQDMissionSolidaryType.POINTS -> resourcesManager.getQuantityString(
                R.plurals.h,
                objective.roundToInt(),
                objective.roundToInt(),
            )

            SQDMissionSolidaryType.STEPS -> String.format(
                resourcesManager.getString(R.string.v3),
                objective.formatNumber(resourcesManager.getLocale())
            )

            SQDMissionSolidaryType.DISTANCE -> DistanceFormatter.formatDistanceWithLocale(
                resourcesManager.getLocale(),
                objective,
                DistanceUnits.resolveFromPreferences(
                    resourcesManager.getPreferencesManager(),
                    resourcesManager.getLocale()
                ),
                scale = 0
            )

            else -> objective.formatNumber(resourcesManager.getLocale())
        }
    } = $reward $rewardUnit",
    // Remaining time, shown with a finer unit as the end gets closer
    OffsetDateTime.now().let { currentDate ->
        OffsetDateTime.parse(endAt).let { missionEndDate ->
            if (currentDate.isAfter(missionEndDate)) null else
                Duration.between(currentDate, missionEndDate).let {
                    // Only the whole seconds of the java.time gap are carried into the Kotlin
                    // duration, so any sub-second part is dropped before formatting.
                    DurationFormat(resourcesManager.getLocale()).format(
                        it.seconds.seconds,
                        when {
                            // Checked in order, so the first bound wins. 45 minutes left gives
                            // toMinutes 45 and SECOND, and exactly 60 minutes still gives SECOND
                            // because the test is inclusive.
                            it.toMinutes() <= 60 -> DurationFormat.Unit.SECOND
                            // Reached only past 60 minutes. 5 hours left gives toHours 5 and
                            // MINUTE, 24 hours 30 minutes gives toHours 24 and still MINUTE, and 3
                            // days falls through to HOUR.
                            it.toHours() <= 24 -> DurationFormat.Unit.MINUTE
                            else -> DurationFormat.Unit.HOUR
                        }
                    )
                }
        }
    },
    description,
    overDescription,
    reward,
    rewardUnit,
    resources.toMissionSolidaryResourcesPresentationEntity(),
    objective,
    progression,
    percentage,
    type,
    endAt,
    steps.map {
        // Each step gets the mission type and a unit resolved again for that step, so step goals
        // follow the same unit system as the objective text and the statistics.
        it.toMissionSolidaryAdapterState(
            resourcesManager,
            type,
            DistanceUnits.resolveFromPreferences(
                resourcesManager.getPreferencesManager(),
                resourcesManager.getLocale()
            )
        )
    },
    statistics?.toMissionSolidaryStatisticsPresentationEntity(
        resourcesManager,
        type,
        DistanceUnits.resolveFromPreferences(
            resourcesManager.getPreferencesManager(),
            resourcesManager.getLocale()
        )
    ),
    DistanceUnits.resolveFromPreferences(
        resourcesManager.getPreferencesManager(),
        resourcesManager.getLocale()
    ).isImperial(),
    isActive,
    progression >= objective,
)

/**
 * Copies the animation and image references as they are, with no formatting.
 */
fun MissionSolidaryResourcesDomainEntity.toMissionSolidaryResourcesPresentationEntity() =
    MissionSolidaryResourcesPresentationEntity(
        lottie,
        image
    )

/**
 * Builds one statistic line. Members and percentage are formatted with the locale. Progress is
 * floored before its type-based formatting, so 12.9 shows as 12 in every branch, while the points
 * objective on the card is rounded and 99.6 there becomes 100. Percentage is not floored and gets
 * a literal percent sign appended.
 */
fun MissionSolidaryStatisticDomainEntity.toMissionSolidaryStatisticPresentationEntity(
    resourcesManager: ResourcesManager,
    missionType: SQDMissionSolidaryType,
    distanceUnit: DistanceUnits,
) = MissionSolidaryStatisticPresentationEntity(
    image,
    members.formatNumber(resourcesManager.getLocale()),
    Math.floor(progress).let {
        when (missionType) {
            // The floored value is already whole, so toInt drops nothing; it serves both as the
            // plural selector and as the format argument.
            SQDMissionSolidaryType.POINTS -> resourcesManager.getQuantityString(
                R.plurals.h,
                it.toInt(),
                it.toInt(),
            )

            SQDMissionSolidaryType.STEPS -> String.format(
                resourcesManager.getString(R.string.v3),
                it.formatNumber(resourcesManager.getLocale())
            )

            // Only whole units are shown, because scale is 0.
            SQDMissionSolidaryType.DISTANCE -> DistanceFormatter.formatDistanceWithLocale(
                resourcesManager.getLocale(),
                it,
                distanceUnit,
                scale = 0
            )

            else -> it.formatNumber(resourcesManager.getLocale())
        }
    },
    "${
        percentage.formatNumber(resourcesManager.getLocale())
    }%"
)

/**
 * The personal and total statistics are always mapped, and the team one only when present, leaving
 * null otherwise. All three share the same type and unit, and an icon is picked alongside them.
 */
fun MissionSolidaryStatisticsDomainEntity.toMissionSolidaryStatisticsPresentationEntity(
    resourcesManager: ResourcesManager,
    type: SQDMissionSolidaryType,
    distanceUnit: DistanceUnits,
) = MissionSolidaryStatisticsPresentationEntity(
    me.toMissionSolidaryStatisticPresentationEntity(resourcesManager, type, distanceUnit),
    team?.toMissionSolidaryStatisticPresentationEntity(resourcesManager, type, distanceUnit),
    total.toMissionSolidaryStatisticPresentationEntity(resourcesManager, type, distanceUnit),
    when (type) {
        // Points and any type outside the three named ones share the same drawable.
        SQDMissionSolidaryType.POINTS -> R.drawable.b0
        SQDMissionSolidaryType.STEPS -> R.drawable.j0
        // Distance icons depend on the imperial flag of the passed unit, so they match the unit
        // used to format the three statistics.
        SQDMissionSolidaryType.DISTANCE -> when (distanceUnit.isImperial()) {
            true -> R.drawable.R
            false -> R.drawable.L
        }

        else -> R.drawable.b0
    }
)

/**
 * The lambda parameter goal shadows the property of the same name, hence the suppression. The
 * lambda formats the goal and the progress alike, by the mission type.
 */
@Suppress("NAME_SHADOWING")
fun MissionSolidaryStepDomainEntity.toMissionSolidaryAdapterState(
    resourcesManager: ResourcesManager,
    missionType: SQDMissionSolidaryType,
    distanceUnit: DistanceUnits,
) = { goal: Double ->
    (when (missionType) {
        // roundToInt rounds halves up, so a goal of 2.5 selects the plural for 3 and prints 3.
        SQDMissionSolidaryType.POINTS -> resourcesManager.getQuantityString(
            R.plurals.h,
            goal.roundToInt(),
            goal.roundToInt(),
        )

        SQDMissionSolidaryType.STEPS -> String.format(
            resourcesManager.getString(R.string.v3),
            goal.formatNumber(resourcesManager.getLocale())
        )

        // No scale is passed here, so the formatter default applies to step goals.
        SQDMissionSolidaryType.DISTANCE -> DistanceFormatter.formatDistanceWithLocale(
            resourcesManager.getLocale(),
            goal,
            distanceUnit
        )

        else -> goal.toString()
    })
}.let { format -> format(goal).let { formattedGoal ->
        when {
            // Checked in order. Success needs both progress and success set, so a success without
            // progress falls through to not started. The in-progress text formats progress with
            // the same lambda as the goal, so both sides of the slash share one unit and format.
            progress != null && success != null -> MissionSolidaryAdapterState.MissionSuccess(success ?: "")
            // The percent is progress over goal, rounded, so 2.5 of 10 gives "25%". A goal of 0
            // makes the ratio NaN or infinite, and roundToInt throws on NaN.
            progress != null -> MissionSolidaryAdapterState.MissionInProgress(
                "${((progress ?: 0.0) / goal * 100).roundToInt()}%",
                "${format(progress ?: 0.0)} / $formattedGoal"
            )
            else -> MissionSolidaryAdapterState.MissionNotStarted(formattedGoal)
        }
    }
}
