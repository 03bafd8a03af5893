/*
 * Display model of one comment on a wall post, combining sender, content and like state with a
 * flag for whether it can be deleted.
 */
package co.seldarel.squadr.presentation.entities.socialwall

data class SocialWallPostCommentPresentationEntity(
    val id: String,
    val createdAt: String,
    val sender: SocialSenderPresentationEntity,
    val content: SocialWallPostCommentContentPresentationEntity,
    val likes: SocialWallPostCommentLikesPresentationEntity,
    val isDeletable: Boolean,
)
