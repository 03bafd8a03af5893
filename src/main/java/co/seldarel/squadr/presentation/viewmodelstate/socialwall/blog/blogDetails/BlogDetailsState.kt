/*
 * Defines the closed set of states the blog details screen can be in: going back, an error,
 * loading, or showing a given blog post.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity

sealed class BlogDetailsState {
    object Back : BlogDetailsState()
    class Error : BlogDetailsState() {
        val error: SQDError? = null
    }

    object Loading : BlogDetailsState()
    class UpdateBlogPost(val blogPost: BlogPresentationEntity) : BlogDetailsState()
}
