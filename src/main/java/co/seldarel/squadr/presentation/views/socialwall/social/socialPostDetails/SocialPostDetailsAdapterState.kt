/*
 * Models the three row kinds a post details list can hold: the post itself, a comment count header
 * and one comment; CommentCount's text can be changed in place.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails

import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostCommentPresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity

sealed class SocialPostDetailsAdapterState {
    data class Post(val post: SocialWallPostPresentationEntity) : SocialPostDetailsAdapterState()
    data class CommentCount(var commentCount: String) : SocialPostDetailsAdapterState()
    data class Comment(val comment: SocialWallPostCommentPresentationEntity) : SocialPostDetailsAdapterState()
}
