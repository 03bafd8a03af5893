/*
 * Converts blog posts into display entities, adding a plain-text copy of the HTML body and turning
 * the creation time into a label relative to the current moment.
 */
package co.seldarel.squadr.presentation.mappers.socialwall

import android.text.Html
import android.text.format.DateUtils

import co.seldarel.squadr.domain.entities.socialwall.BlogPostContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.BlogPostDomainEntity
import co.seldarel.squadr.presentation.entities.socialwall.BlogPostContentPresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity

import org.joda.time.Instant

/**
 * toString drops the spans, so only the text stays, with compact block spacing.
 */
fun BlogPostContentDomainEntity.mapBlogPostContent() = BlogPostContentPresentationEntity(
    image = image,
    title = title,
    tag = tag,
    html = html,
    htmlFormatted = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString()
)

/**
 * With DAY_IN_MILLIS as the minimum resolution, differences under a day are not shown in hours or
 * minutes.
 */
fun BlogPostDomainEntity.mapBlogPost() = BlogPresentationEntity(
    id = id,
    createdAt = DateUtils.getRelativeTimeSpanString(
        createdAt.millis, Instant.now().millis, DateUtils.DAY_IN_MILLIS
    ).toString(),
    content = blogPostContent.mapBlogPostContent()
)

fun List<BlogPostDomainEntity>.mapBlogPosts() = map {
    it.mapBlogPost()
}
