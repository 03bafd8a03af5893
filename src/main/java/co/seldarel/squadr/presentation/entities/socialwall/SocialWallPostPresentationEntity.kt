/*
 * Display model of a wall post that brings together sender, content, likes and comments;
 * commentsCount is stored as text apart from the list, so it need not equal comments.size.
 */
package co.seldarel.squadr.presentation.entities.socialwall

data class SocialWallPostPresentationEntity(
    val id: String,
    val createdAt: String,
    val updatedAt: String?,
    val sender: SocialSenderPresentationEntity,
    val content: SocialWallPostContentPresentationEntity,
    val likes: SocialWallPostLikesPresentationEntity,
    val comments: List<SocialWallPostCommentPresentationEntity>,
    val commentsCount: String,
)
