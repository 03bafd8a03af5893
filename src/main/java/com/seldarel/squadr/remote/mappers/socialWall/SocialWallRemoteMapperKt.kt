/*
 * Converts a remote social wall post, with its sender, content, likes and comments, into data
 * entities. The post mapper delegates to the sender, content and likes mappers, and maps each
 * comment through the comment mapper. The comment mapper reuses the same sender mapper and maps
 * the comment's own content and likes. Missing comment and image lists become empty lists, while
 * sender, content and likes are mapped without a null fallback.
 */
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
 * Shared by posts and comments, so both carry the same sender shape; the lowercase firstname and
 * lastname fields differ from the firstName form used for likers.
 */
fun SocialSenderRemoteEntity.toSocialSenderDataEntity() = SocialSenderDataEntity(
    id = id,
    firstname = firstname,
    lastname = lastname,
    image = image,
    teamId = teamId,
    teamName = teamName
)

/**
 * A comment's text arrives as message and is stored under content.
 */
fun SocialWallPostCommentContentRemoteEntity.toSocialWallPostCommentContentDataEntity() =
    SocialWallPostCommentContentDataEntity(
        content = message
    )

/**
 * Likes here go through the comment likes mapper, which keeps only the flag and count, unlike post
 * likes, which also carry images and the last liker's names.
 */
fun SocialWallPostCommentRemoteEntity.toSocialWallPostCommentDataEntity() =
    SocialWallPostCommentDataEntity(
        id = id,
        createdAt = createdAt,
        sender = sender.toSocialSenderDataEntity(),
        content = content.toSocialWallPostCommentContentDataEntity(),
        likes = likes.toSocialWallPostCommentLikesDataEntity()
    )

fun SocialWallPostCommentLikesRemoteEntity.toSocialWallPostCommentLikesDataEntity() =
    SocialWallPostCommentLikesDataEntity(
        isLikedByUser = isLikedByUser,
        count = count
    )

/**
 * A missing images list becomes empty, and points is passed through as is.
 */
fun SocialWallPostContentRemoteEntity.toSocialWallPostContentDataEntity() =
    SocialWallPostContentDataEntity(
        isEdited = isEdited,
        message = message,
        images = images ?: emptyList(),
        socialTag = socialTag,
        points = points
    )

/**
 * createdAt and updatedAt pass through untouched, and a null comments list becomes empty so
 * callers can iterate without a null check; comments keep the order in which they were received.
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
 * Missing images become an empty list; the names of the last liker are copied unchanged.
 */
fun SocialWallPostLikesRemoteEntity.toSocialWallPostLikesDataEntity() =
    SocialWallPostLikesDataEntity(
        isLikedByUser = isLikedByUser,
        count = count,
        images = images ?: emptyList(),
        firstName = firstName,
        lastName = lastName
    )
