/*
 * Maps the users who liked a post into display entries, joining localized first and last names
 * with a space; the list form keeps input order.
 */
package co.seldarel.squadr.presentation.mappers.socialwall

import co.seldarel.squadr.domain.entities.socialwall.SocialPostUserLikeDomainEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity
import co.seldarel.squadr.presentation.localizedText
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * teamName stays null when absent instead of becoming an empty string.
 */
fun SocialPostUserLikeDomainEntity.mapSocialPostUserLike(
    resourcesManager: ResourcesManager
) = SocialPostUserLikePresentationEntity(
    id = id,
    name = "${localizedText(firstName, resourcesManager.getLocale())} " +
        localizedText(lastName, resourcesManager.getLocale()),
    teamName = teamName?.let { localizedText(it, resourcesManager.getLocale()) },
    teamId = teamId,
    image = image
)

fun List<SocialPostUserLikeDomainEntity>.mapSocialPostUserLikes(
    resourcesManager: ResourcesManager
) = map { it.mapSocialPostUserLike(resourcesManager) }
