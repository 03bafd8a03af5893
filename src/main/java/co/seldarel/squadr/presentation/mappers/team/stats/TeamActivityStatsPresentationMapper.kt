/*
 * Turns team activity stats into display text through the given ResourcesManager, and the list
 * function applies the same mapping to each element in order.
 */
package co.seldarel.squadr.presentation.mappers.team.stats

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.team.TeamActivityStatsDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme
import co.seldarel.squadr.presentation.entities.team.TeamActivityStatsPresentationEntity
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun TeamActivityStatsDomainEntity.toPresentation(
    resourcesManager: ResourcesManager
): TeamActivityStatsPresentationEntity = resourcesManager.run {

    // Units are resolved again from the preferences and the locale on every call.
    val distanceUnits =
        DistanceUnits.resolveFromPreferences(getPreferencesManager(), getLocale())
    // Only the GPS type gets locale- and unit-aware formatting, while any other type shows the raw
    // number through toString.
    val distanceFormatted =
        if (type == ActivityType.GPS.value)
            DistanceFormatter.formatDistanceWithLocale(getLocale(), distance, distanceUnits)
        else distance.toString()

    // The name string resource is used as a format pattern that receives the distance text. points
    // serves both as the plural count and as its argument, and zero points gives the grey tag
    // instead of the primary one.
    TeamActivityStatsPresentationEntity(
        name = String.format(getString(nameResId), distanceFormatted),
        points = getQuantityString(R.plurals.points_count, points, points),
        tagPointsTheme =
            if (points == 0) SQDTagTheme.GREY_3
            else SQDTagTheme.PRIMARY
    )
}

fun List<TeamActivityStatsDomainEntity>.toPresentationList(
    resourcesManager: ResourcesManager
): List<TeamActivityStatsPresentationEntity> =
    map { it.toPresentation(resourcesManager) }
