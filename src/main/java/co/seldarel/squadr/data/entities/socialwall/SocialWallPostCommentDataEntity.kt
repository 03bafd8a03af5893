/*
 * A comment built from nested parts: a string timestamp, sender, content and like state.
 */
package co.seldarel.squadr.data.entities.socialwall

data class SocialWallPostCommentDataEntity(
    val id: String,
    val createdAt: String,
    val sender: SocialSenderDataEntity,
    val content: SocialWallPostCommentContentDataEntity,
    val likes: SocialWallPostCommentLikesDataEntity
)
