/*
 * Converts a social-wall post and its parts into display entities. mapSocialWallPost passes one
 * ResourcesManager to the sender, likes, content and per-comment mappers, which use it to localize
 * names and fill templates. Timestamps are parsed as ISO offset date-times and shown as relative
 * labels with day resolution.
 */
package co.seldarel.squadr.presentation.mappers.socialwall

import android.text.format.DateUtils

import co.seldarel.squadr.domain.entities.socialwall.SocialSenderDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostCommentLikesDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostLikesDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.socialwall.SocialSenderPresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostCommentContentPresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostCommentLikesPresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostCommentPresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostContentPresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostLikesPresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity
import co.seldarel.squadr.presentation.localizedText
import co.seldarel.squadr.presentation.utils.ResourcesManager

import java.time.Instant
import java.time.OffsetDateTime

import kotlin.math.roundToInt

fun SocialSenderDomainEntity.mapSocialSender(
    resourcesManager: ResourcesManager
): SocialSenderPresentationEntity {
    // Each name is localized and the two are joined with one space; the raw names are also passed
    // through unchanged.
    val name = "${localizedText(firstname, resourcesManager.getLocale())} ${
        localizedText(lastname, resourcesManager.getLocale())
    }"
    // A missing team name becomes an empty string, while the like-list mapper keeps it null.
    val teamName = teamName?.let { localizedText(it, resourcesManager.getLocale()) } ?: ""

    return SocialSenderPresentationEntity(
        id = id,
        name = name,
        firstname = firstname,
        lastname = lastname,
        image = image,
        teamId = teamId,
        teamName = teamName
    )
}

fun SocialWallPostCommentContentDomainEntity.mapSocialWallPostCommentContent() = SocialWallPostCommentContentPresentationEntity(
    content = content
)

/**
 * roundToInt rounds ties up, so 2.5 gives 3, and it throws on NaN.
 */
fun SocialWallPostCommentLikesDomainEntity.mapSocialWallPostCommentLikes() = SocialWallPostCommentLikesPresentationEntity(
    isLikedByUser = isLikedByUser,
    count = count.roundToInt()
)

fun SocialWallPostCommentDomainEntity.mapSocialWallPostComment(
    resourcesManager: ResourcesManager
): SocialWallPostCommentPresentationEntity {
    // The timestamp must carry an offset; without one, OffsetDateTime.parse throws
    // DateTimeParseException.
    val createdAt = DateUtils.getRelativeTimeSpanString(
        OffsetDateTime.parse(createdAt).toInstant().toEpochMilli(),
        Instant.now().toEpochMilli(),
        DateUtils.DAY_IN_MILLIS
    ).toString()
    // A missing or non-String user_id falls back to an empty string.
    val currentUserId = (
        resourcesManager.getPreferencesManager().all["user_id"] as? String
        ) ?: ""
    // A comment can be deleted only when its sender id equals the stored user id.
    return SocialWallPostCommentPresentationEntity(
        id = id,
        createdAt = createdAt,
        sender = sender.mapSocialSender(resourcesManager),
        content = content.mapSocialWallPostCommentContent(),
        likes = likes.mapSocialWallPostCommentLikes(),
        isDeletable = currentUserId == sender.id
    )
}

fun SocialWallPostContentDomainEntity.mapSocialWallPostContent(
    resourcesManager: ResourcesManager
): SocialWallPostContentPresentationEntity {
    val points = points?.let {
        val convertedPoints = it.toDouble().roundToInt()
        String.format(resourcesManager.getString(R.string.N2), convertedPoints)
    }

    // Only the first image is kept, and it is null when the list is empty.
    return SocialWallPostContentPresentationEntity(
        isEdited = isEdited,
        message = message,
        image = images.firstOrNull(),
        socialTag = socialTag,
        points = points
    )
}

fun SocialWallPostLikesDomainEntity.mapSocialWallPostLikes(
    resourcesManager: ResourcesManager
): SocialWallPostLikesPresentationEntity {
    // Indexes past the end give null, so with fewer than two images one or both slots stay empty.
    val image1 = images.getOrNull(0)
    val image2 = images.getOrNull(1)

    // Missing names become empty strings but the joining space stays, so a lone first name ends
    // with a trailing space.
    val text = (firstName?.let { localizedText(it, resourcesManager.getLocale()) } ?: "") + " " +
        (lastName?.let { localizedText(it, resourcesManager.getLocale()) } ?: "")

    // Above one like, the plural counts the others: count 3 picks the quantity-2 form, filled with
    // the name and 2. Counts of 0 or 1 use R.string.J2 with the name alone.
    val text2 = if (count > 1) {
        resourcesManager.getResources().getQuantityString(
            R.plurals.k, count - 1, text, count - 1
        )
    } else {
        String.format(resourcesManager.getString(R.string.J2), text)
    }

    return SocialWallPostLikesPresentationEntity(
        isLikedByUser = isLikedByUser,
        count = count,
        image1 = image1,
        image2 = image2,
        description = text2
    )
}

fun SocialWallPostDomainEntity.mapSocialWallPost(
    resourcesManager: ResourcesManager
): SocialWallPostPresentationEntity {
    val createdAt = DateUtils.getRelativeTimeSpanString(
        OffsetDateTime.parse(this.createdAt).toInstant().toEpochMilli(),
        Instant.now().toEpochMilli(),
        DateUtils.DAY_IN_MILLIS
    ).toString()
    val sender = sender.mapSocialSender(resourcesManager)
    val likes = likes.mapSocialWallPostLikes(resourcesManager)
    val content = content.mapSocialWallPostContent(resourcesManager)
    // Each comment is mapped in order with the same manager, so each one reads the user id
    // preference again.
    val comments = comments.map {
        it.mapSocialWallPostComment(resourcesManager)
    }
    // The count is the size of the comments list sent with the post, so three comments give "3".
    val commentCount = comments.count().toString()

    return SocialWallPostPresentationEntity(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        sender = sender,
        content = content,
        likes = likes,
        comments = comments,
        commentsCount = commentCount
    )
}
