package co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity

/**
 * States the blog list posts; UpdateBlogPosts carries every held post.
 */
sealed class BlogState {
    object Loading : BlogState()
    class Error(val error: SQDError) : BlogState()
    class UpdateBlogPosts(val blogPosts: List<BlogPresentationEntity>) : BlogState()
}
