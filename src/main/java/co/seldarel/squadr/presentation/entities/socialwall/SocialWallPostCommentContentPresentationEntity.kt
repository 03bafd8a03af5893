package co.seldarel.squadr.presentation.entities.socialwall

/**
 * The comment text, never null.
 */
data class SocialWallPostCommentContentPresentationEntity(
    val content: String,
)
