package co.seldarel.squadr.data.entities.socialwall

/**
 * Holds only the comment text, which is never null.
 */
data class SocialWallPostCommentContentDataEntity(
    val content: String,
)
