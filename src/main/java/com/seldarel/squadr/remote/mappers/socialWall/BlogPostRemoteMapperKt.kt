/*
 * Converts a remote blog post into its data form. The post converter hands its nested content to
 * the content converter, which can also be called on its own.
 */
package com.seldarel.squadr.remote.mappers.socialWall

import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.socialwall.BlogPostContentDataEntity
import co.seldarel.squadr.data.entities.socialwall.BlogPostDataEntity
import com.seldarel.squadr.remote.entities.socialwall.BlogPostContentRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.BlogPostRemoteEntity

/**
 * createdAt is parsed into a DateTime; the content is copied field for field.
 */
fun BlogPostRemoteEntity.toBlogPostDataEntity() = BlogPostDataEntity(
    id = id,
    createdAt = createdAt.toDateTime(),
    blogPostContent = content.toBlogPostContentDataEntity()
)

/**
 * Copies tag, image, title and html as plain values, without parsing or changing the html.
 */
fun BlogPostContentRemoteEntity.toBlogPostContentDataEntity() = BlogPostContentDataEntity(
    tag = tag,
    image = image,
    title = title,
    html = html
)
