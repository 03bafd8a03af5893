/*
 * Like state of a post: whether the user liked it, the count, a list of images, and optional first
 * and last names.
 */
package co.seldarel.squadr.data.entities.socialwall

data class SocialWallPostLikesDataEntity(
    val isLikedByUser: Boolean,
    val count: Int,
    val images: List<String>,
    val firstName: String?,
    val lastName: String?
)
