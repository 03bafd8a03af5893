/*
 * Turns a user's stats into their presentation entity. It joins and capitalizes the name, builds a
 * badge summary and maps the activity stats with the given preferences and resources. Which fields
 * are exposed depends on whether the stats belong to the main user.
 */
package co.seldarel.squadr.presentation.mappers.user.stats

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.entities.user.UserStatsDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.user.UserStatsPresentationEntity
import co.seldarel.squadr.presentation.mappers.user.stats.activity.mapUserActivityStatsListToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun UserStatsDomainEntity.mapUserStatsToPresentation(
    preferences: SQRPreferences,
    resourcesManager: ResourcesManager,
    isMainUser: Boolean
): UserStatsPresentationEntity {
    val formattedName = "$firstName $lastName".replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(resourcesManager.getLocale())
        else it.toString()
    }
    // Null when there are no badges; otherwise the resource format gets the count and the names
    // joined by " & ", for example 2 and "Gold & Silver".
    val badgesString = if (badges.isNotEmpty()) {
        String.format(
            resourcesManager.getString(R.string.m4),
            badges.size,
            badges.joinToString(" & ")
        )
    } else {
        null
    }
    // For the main user the public flag is always false and the final flag is false; for anyone
    // else isPublic passes through and the final flag is true.
    return UserStatsPresentationEntity(
        id,
        formattedName,
        level,
        totalDistance,
        totalTime,
        sessions,
        streak,
        badgesString,
        if (!isMainUser) isPublic else false,
        activities?.mapUserActivityStatsListToPresentation(preferences, resourcesManager),
        avatarUrl,
        !isMainUser
    )

}
