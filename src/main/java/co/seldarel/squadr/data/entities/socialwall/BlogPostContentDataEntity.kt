package co.seldarel.squadr.data.entities.socialwall

/**
 * Only image may be null; html is kept as raw markup.
 */
data class BlogPostContentDataEntity(
    val tag: String,
    val image: String?,
    val title: String,
    val html: String,
)
