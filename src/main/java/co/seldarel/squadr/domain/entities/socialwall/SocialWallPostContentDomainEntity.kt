/*
 * Body of a wall post: a nullable message and tag, an image list, and optional points as a Double.
 */
package co.seldarel.squadr.domain.entities.socialwall

data class SocialWallPostContentDomainEntity(
    val isEdited: Boolean,
    val message: String?,
    val images: List<String>,
    val socialTag: String?,
    val points: Double?,
)
