/*
 * Author of a post or comment, with nullable image and team fields.
 */
package co.seldarel.squadr.domain.entities.socialwall

data class SocialSenderDomainEntity(
    val id: String,
    val firstname: String,
    val lastname: String,
    val image: String?,
    val teamId: String?,
    val teamName: String?,
)
