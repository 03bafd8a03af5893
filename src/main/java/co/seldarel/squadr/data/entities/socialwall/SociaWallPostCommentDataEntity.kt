/*
 * A comment whose fields are all mutable, with a Joda DateTime timestamp, like state, message and
 * sender.
 */
package co.seldarel.squadr.data.entities.socialwall

import org.joda.time.DateTime

data class SociaWallPostCommentDataEntity(
    var id: String,
    var createdAt: DateTime,
    var isUserLiked: Boolean,
    var likeCount: Int,
    var message: String,
    var sender: SocialSenderDataEntity
)
