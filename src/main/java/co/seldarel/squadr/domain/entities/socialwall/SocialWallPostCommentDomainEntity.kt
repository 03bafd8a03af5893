/*
 * One comment on a wall post, bundling its sender, content and like state; createdAt stays an
 * unparsed string.
 */
package co.seldarel.squadr.domain.entities.socialwall

data class SocialWallPostCommentDomainEntity(
    val id: String,
    val createdAt: String,
    val sender: SocialSenderDomainEntity,
    val content: SocialWallPostCommentContentDomainEntity,
    val likes: SocialWallPostCommentLikesDomainEntity
)
