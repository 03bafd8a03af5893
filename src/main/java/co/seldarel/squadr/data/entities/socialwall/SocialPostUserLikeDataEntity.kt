/*
 * Identity of a user who liked a post, with optional team and image.
 */
package co.seldarel.squadr.data.entities.socialwall

data class SocialPostUserLikeDataEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val teamName: String?,
    val teamId: String?,
    val image: String?
)
