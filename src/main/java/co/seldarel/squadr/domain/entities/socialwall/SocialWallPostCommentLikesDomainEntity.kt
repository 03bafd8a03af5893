/*
 * Like state of a comment; count is a Double, unlike the Int count on post likes.
 */
package co.seldarel.squadr.domain.entities.socialwall

data class SocialWallPostCommentLikesDomainEntity(
    val isLikedByUser: Boolean,
    val count: Double,
)
