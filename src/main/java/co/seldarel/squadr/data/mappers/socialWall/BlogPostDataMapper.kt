/*
 * Turns a blog post data entity and its nested content into domain entities in a single call.
 */
package co.seldarel.squadr.data.mappers.socialWall

import co.seldarel.squadr.data.entities.socialwall.BlogPostContentDataEntity
import co.seldarel.squadr.data.entities.socialwall.BlogPostDataEntity
import co.seldarel.squadr.domain.entities.socialwall.BlogPostContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.BlogPostDomainEntity

/**
 * The arguments are positional and follow the domain constructor's order: tag, image, title, html.
 */
fun BlogPostContentDataEntity.toBlogPostContentDomainEntity(): BlogPostContentDomainEntity =
    BlogPostContentDomainEntity(tag, image, title, html)

fun BlogPostDataEntity.toBlogPostDomainEntity(): BlogPostDomainEntity =
    BlogPostDomainEntity(id, createdAt, blogPostContent.toBlogPostContentDomainEntity())
