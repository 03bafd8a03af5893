/*
 * Body of a post: an edit flag, an optional message, a list of images, and an optional tag and
 * points.
 */
package co.seldarel.squadr.data.entities.socialwall

data class SocialWallPostContentDataEntity(
    val isEdited: Boolean,
    val message: String?,
    val images: List<String>,
    val socialTag: String?,
    val points: Double?
)
