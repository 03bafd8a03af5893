package com.seldarel.squadr.remote.mappers.socialWall

import co.seldarel.squadr.data.entities.socialwall.SocialSenderDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentContentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostCommentLikesDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostContentDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostLikesDataEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialSenderRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostCommentContentRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostCommentLikesRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostCommentRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostContentRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostLikesRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostRemoteEntity

/**
 * The remote names are lowercase firstname and lastname, and they map to firstName and lastName
 * here.
 */
fun SocialSenderRemoteEntity.toSocialSenderDataEntity() = SocialSenderDataEntity(
    id = id,
    firstName = firstname,
    lastName = lastname,
    image = image,
    teamId = teamId,
    teamName = teamName
)

fun SocialWallPostCommentContentRemoteEntity.toSocialWallPostCommentContentDataEntity() =
    SocialWallPostCommentContentDataEntity(
        message = message
    )

/**
 * Sender, content and likes are mapped directly with no fallback, unlike the post's comments list.
 */
fun SocialWallPostCommentRemoteEntity.toSocialWallPostCommentDataEntity() =
    SocialWallPostCommentDataEntity(
        id = id,
        createdAt = createdAt,
        sender = sender.toSocialSenderDataEntity(),
        content = content.toSocialWallPostCommentContentDataEntity(),
        likes = likes.toSocialWallPostCommentLikesDataEntity()
    )

/**
 * The remote count field becomes likeCount.
 */
fun SocialWallPostCommentLikesRemoteEntity.toSocialWallPostCommentLikesDataEntity() =
    SocialWallPostCommentLikesDataEntity(
        isLikedByUser = isLikedByUser,
        likeCount = count
    )

/**
 * A missing images list becomes empty. socialTag is renamed to tag, and points is passed through
 * as is.
 */
fun SocialWallPostContentRemoteEntity.toSocialWallPostContentDataEntity() =
    SocialWallPostContentDataEntity(
        isEdited = isEdited,
        message = message,
        images = images ?: emptyList(),
        tag = socialTag,
        points = points
    )

/**
 * A post with no comments gets an empty list. Comment order follows the remote list.
 */
fun SocialWallPostRemoteEntity.toSocialWallPostDataEntity() =
    SocialWallPostDataEntity(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        sender = sender.toSocialSenderDataEntity(),
        content = content.toSocialWallPostContentDataEntity(),
        likes = likes.toSocialWallPostLikesDataEntity(),
        comments = comments?.map { it.toSocialWallPostCommentDataEntity() } ?: emptyList()
    )

/**
 * The remote images become likerImages, and null becomes an empty list. Session fields are copied
 * unchanged.
 */
fun SocialWallPostLikesRemoteEntity.toSocialWallPostLikesDataEntity() =
    SocialWallPostLikesDataEntity(
        isLikedByUser = isLikedByUser,
        likeCount = count,
        likerImages = images ?: emptyList(),
        session = session,
        sessionTime = sessionTime
    )
