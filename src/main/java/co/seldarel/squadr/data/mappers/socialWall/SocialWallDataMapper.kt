/*
 * Builds the domain form of a social wall post from its data form by nesting small converters. The
 * post converter hands sender, content and likes to their own functions and maps each comment, and
 * each comment in turn converts its own sender, content and likes. Each converter copies its
 * values by position, so the argument order must match the domain constructor. No shared state is
 * involved, and every nested object is converted eagerly within one call.
 */
package co.seldarel.squadr.data.mappers.socialWall

import co.seldarel.squadr.data.entities.socialwall.SocialSenderDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentContentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentLikesDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostContentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostLikesDataEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialSenderDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentLikesDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostLikesDomainEntity

/**
 * Arguments are positional, in the order firstname, lastname, image, teamId, teamName, which
 * differs from the like-user mapper's order; keep them aligned with the sender domain constructor.
 */
fun SocialSenderDataEntity.toSocialSenderDomainEntity(): SocialSenderDomainEntity =
    SocialSenderDomainEntity(id, firstname, lastname, image, teamId, teamName)

fun SocialWallPostCommentContentDataEntity.toPostCommentContentDomainEntity(): SocialWallPostCommentContentDomainEntity =
    SocialWallPostCommentContentDomainEntity(content)

/**
 * Called once per comment from the post converter; sender, content and likes are converted here,
 * so the result holds no data-layer objects.
 */
fun SocialWallPostCommentDataEntity.toPostCommentDomainEntity(): SocialWallPostCommentDomainEntity =
    SocialWallPostCommentDomainEntity(id,
        createdAt,
        sender.toSocialSenderDomainEntity(),
        content.toPostCommentContentDomainEntity(),
        likes.toPostCommentLikesDomainEntity()
    )

fun SocialWallPostCommentLikesDataEntity.toPostCommentLikesDomainEntity(): SocialWallPostCommentLikesDomainEntity =
    SocialWallPostCommentLikesDomainEntity(isLikedByUser, count)

fun SocialWallPostContentDataEntity.toPostContentDomainEntity(): SocialWallPostContentDomainEntity =
    SocialWallPostContentDomainEntity(isEdited, message, images, socialTag, points)

/**
 * Comments keep their order, a post with no comments yields an empty comment list, and updatedAt
 * is copied as is.
 */
fun SocialWallPostDataEntity.toPostDomainEntity(): SocialWallPostDomainEntity =
    SocialWallPostDomainEntity(
        id,
        createdAt,
        updatedAt,
        sender.toSocialSenderDomainEntity(),
        content.toPostContentDomainEntity(),
        likes.toPostLikesDomainEntity(),
        comments.map { it.toPostCommentDomainEntity() }
    )

/**
 * isLikedByUser, count, images, firstName and lastName are passed by position and must line up with
 * the domain constructor.
 */
fun SocialWallPostLikesDataEntity.toPostLikesDomainEntity(): SocialWallPostLikesDomainEntity =
    SocialWallPostLikesDomainEntity(isLikedByUser, count, images, firstName, lastName)
