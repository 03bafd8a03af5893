package co.seldarel.squadr.domain.entities.socialwall

import org.joda.time.DateTime

/**
 * Unlike SocialWallPostDomainEntity, createdAt is a parsed DateTime, not a raw string.
 */
data class BlogPostDomainEntity(
    val id: String,
    val createdAt: DateTime,
    val blogPostContent: BlogPostContentDomainEntity,
)
