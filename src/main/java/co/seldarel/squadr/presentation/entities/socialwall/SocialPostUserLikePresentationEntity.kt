/*
 * Holds one liking user's id, name and image, and optionally their team name and id.
 */
package co.seldarel.squadr.presentation.entities.socialwall

data class SocialPostUserLikePresentationEntity(
    val id: String,
    val name: String,
    val teamName: String?,
    val teamId: String?,
    val image: String?
)
