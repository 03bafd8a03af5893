/*
 * Holds the display fields of one comment on a social post. Every field is var, and likeCount is a
 * String rather than a number.
 */
package co.seldarel.squadr.presentation.entities.socialwall

data class SocialPostCommentPresentationEntity(
    var id: String,
    var userId: String,
    var userImage: String?,
    var userName: String,
    var userTeamName: String,
    var isUserLiked: Boolean,
    var date: String,
    var contentText: String,
    var likeCount: String,
    var isMainUser: Boolean
)
