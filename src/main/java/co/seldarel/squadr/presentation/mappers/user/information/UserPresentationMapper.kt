/*
 * Builds the user presentation entity from a domain user, copying most fields and deriving display
 * values along the way. It capitalizes the first name, labels the multiplier as "x" plus its value
 * (2 becomes "x2"), resolves distance units from preferences and locale, and takes a pluralized
 * follower string from resources. The list variant maps each user in order with the same resources
 * manager.
 */
package co.seldarel.squadr.presentation.mappers.user.information

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun UserDomainEntity.mapUserToPresentation(resourcesManager: ResourcesManager): UserPresentationEntity =
    UserPresentationEntity(
        id,
        photoUrl,
        email,
        lastName,
        firstName.replaceFirstChar {
            // Only a lowercase leading character is title-cased with the app locale, so "anna"
            // becomes "Anna"; an empty name stays empty.
            if (it.isLowerCase()) it.titlecase(resourcesManager.getLocale())
            else it.toString()
        },
        isOnline,
        "x$multiplier",
        multiplier,
        points,
        rank,
        bio,
        DistanceUnits.resolveFromPreferences(resourcesManager.getPreferencesManager(), resourcesManager.getLocale()),
        weight,
        height,
        resourcesManager.getQuantityString(
            R.plurals.h,
            followerCount,
            followerCount
        ),
        isVerified,
    )

fun List<UserDomainEntity>.mapUsersToPresentation(resourcesManager: ResourcesManager) =
    map { it.mapUserToPresentation(resourcesManager) }
