package co.seldarel.squadr.presentation.entities.socialwall

/**
 * Holds a post sender's identity. Image and teamId may be null, but teamName is required.
 */
data class SocialSenderPresentationEntity(
    val id: String,
    val name: String,
    val firstname: String,
    val lastname: String,
    val image: String?,
    val teamId: String?,
    val teamName: String
)
