/*
 * Holds a liked-by row: a visibility flag, up to two user images and a description.
 */
package co.seldarel.squadr.presentation.entities.socialwall

data class SocialPostLikedByPresentationEntity(
    var visible: Boolean,
    var userImage1: String?,
    var userImage2: String?,
    var description: String
)
