/*
 * Joins a blog post's id and creation time to its content entity.
 */
package co.seldarel.squadr.data.entities.socialwall

import org.joda.time.DateTime

data class BlogPostDataEntity(
    val id: String,
    val createdAt: DateTime,
    val blogPostContent: BlogPostContentDataEntity,
)
