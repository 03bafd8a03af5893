/*
 * Maps social tags to display entities: it pluralizes the point value, picks a grey theme for zero
 * points and primary otherwise, and capitalizes the name.
 */
package co.seldarel.squadr.presentation.mappers.socialwall

import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme
import co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun SocialTagDomainEntity.mapSocialTag(
    resourcesManager: ResourcesManager
): SocialTagPresentationEntity {
    // points is both the plural quantity and the format argument; the outer String.format gets no
    // more arguments.
    val points = String.format(
        resourcesManager.getQuantityString(R.plurals.h, this.points, this.points)
    )
    val tagTheme = if (this.points == 0) {
        SQDTagTheme.GREY_3
    } else {
        SQDTagTheme.PRIMARY
    }

    // Only the first character is title-cased, so "running club" becomes "Running club"; an empty
    // name stays empty.
    return SocialTagPresentationEntity(
        id = id,
        name = name.replaceFirstChar { it.titlecase() },
        type = type,
        availability = availability,
        occurrence = occurrence,
        points = points,
        image = image,
        description = description,
        tagPointsTheme = tagTheme
    )
}

fun List<SocialTagDomainEntity>.mapSocialTags(
    resourcesManager: ResourcesManager
) = map { it.mapSocialTag(resourcesManager) }
