/*
 * Post body for display; the message, image, tag and points are each optional.
 */
package co.seldarel.squadr.presentation.entities.socialwall

data class SocialWallPostContentPresentationEntity(
    val isEdited: Boolean,
    val message: String?,
    val image: String?,
    val socialTag: String?,
    val points: String?,
)
