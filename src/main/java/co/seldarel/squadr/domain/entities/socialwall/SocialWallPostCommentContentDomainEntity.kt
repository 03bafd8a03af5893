package co.seldarel.squadr.domain.entities.socialwall

/**
 * Holds only the comment text, which is never null.
 */
data class SocialWallPostCommentContentDomainEntity(
    val content: String,
)
