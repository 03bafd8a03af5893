/*
 * Whether the current user liked a comment, and its like count held as a Double.
 */
package co.seldarel.squadr.data.entities.socialwall

data class SocialWallPostCommentLikesDataEntity(
    val isLikedByUser: Boolean,
    val count: Double
)
