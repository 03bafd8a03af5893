/*
 * Maps per-activity stats for display. Each item gets a tag theme chosen from its points and a
 * value string. For GPS activities that string is a distance formatted in the units resolved from
 * preferences and locale; for other types it is the raw value. The list variant maps each element
 * in order and resolves the units again for every element.
 */
package co.seldarel.squadr.presentation.mappers.user.stats.activity

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.user.UserActivityStatsDomainEntity
import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme
import co.seldarel.squadr.presentation.entities.user.UserActivityStatsPresentationEntity
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun UserActivityStatsDomainEntity.mapUserActivityStatsToPresentation(
    preferences: SQRPreferences,
    resourcesManager: ResourcesManager
): UserActivityStatsPresentationEntity {
    // Zero points gives the grey tag; any other count, negative included, gives the primary one.
    val tagTheme = if (points == 0) SQDTagTheme.GREY_3 else SQDTagTheme.PRIMARY
    val distanceUnits = DistanceUnits.resolveFromPreferences(preferences, resourcesManager.getLocale())
    // The type is compared with the GPS value; a non-GPS value such as 12 is shown as "12" with no
    // units.
    val valueDistance = if (type == ActivityType.GPS.value) {
        DistanceFormatter.formatDistanceWithLocale(
            resourcesManager.getLocale(),
            value,
            distanceUnits
        )
    } else {
        value.toString()
    }
    return UserActivityStatsPresentationEntity(
        id,
        type,
        points,
        tagTheme,
        valueDistance,
        title,
        isHistoryEmpty
    )
}

fun List<UserActivityStatsDomainEntity>.mapUserActivityStatsListToPresentation(
    preferences: SQRPreferences,
    resourcesManager: ResourcesManager
) =
    map { it.mapUserActivityStatsToPresentation(preferences, resourcesManager) }
