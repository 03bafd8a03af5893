/*
 * A post joining sender, content, likes and its comments list; createdAt is a string and updatedAt
 * may be null.
 */
package co.seldarel.squadr.data.entities.socialwall

data class SocialWallPostDataEntity(
    val id: String,
    val createdAt: String,
    val updatedAt: String?,
    val sender: SocialSenderDataEntity,
    val content: SocialWallPostContentDataEntity,
    val likes: SocialWallPostLikesDataEntity,
    val comments: List<SocialWallPostCommentDataEntity>
)
