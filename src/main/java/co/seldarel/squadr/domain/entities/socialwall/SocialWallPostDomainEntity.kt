/*
 * One wall post with its sender, content, likes and comments; createdAt and updatedAt are unparsed
 * strings, and updatedAt may be null.
 */
package co.seldarel.squadr.domain.entities.socialwall

data class SocialWallPostDomainEntity(
    val id: String,
    val createdAt: String,
    val updatedAt: String?,
    val sender: SocialSenderDomainEntity,
    val content: SocialWallPostContentDomainEntity,
    val likes: SocialWallPostLikesDomainEntity,
    val comments: List<SocialWallPostCommentDomainEntity>,
)
