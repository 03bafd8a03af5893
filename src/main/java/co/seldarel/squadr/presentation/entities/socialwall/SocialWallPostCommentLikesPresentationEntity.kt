/*
 * Like state of a comment; its var fields let holders update it in place without copying.
 */
package co.seldarel.squadr.presentation.entities.socialwall

data class SocialWallPostCommentLikesPresentationEntity(
    var isLikedByUser: Boolean,
    var count: Int,
)
