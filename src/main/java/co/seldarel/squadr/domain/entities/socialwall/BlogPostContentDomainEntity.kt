package co.seldarel.squadr.domain.entities.socialwall

/**
 * Only image may be null; html is kept as raw markup, not converted to text here.
 */
data class BlogPostContentDomainEntity(
    val tag: String,
    val image: String?,
    val title: String,
    val html: String,
)
