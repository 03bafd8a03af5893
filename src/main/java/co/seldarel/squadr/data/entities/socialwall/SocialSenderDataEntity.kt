/*
 * Author of a post or comment; team and image details may be null.
 */
package co.seldarel.squadr.data.entities.socialwall

data class SocialSenderDataEntity(
    val id: String,
    val firstname: String,
    val lastname: String,
    val image: String?,
    val teamId: String?,
    val teamName: String?
)
