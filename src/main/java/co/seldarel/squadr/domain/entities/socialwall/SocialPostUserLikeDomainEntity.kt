/*
 * One user who liked a post; team fields and image may be absent.
 */
package co.seldarel.squadr.domain.entities.socialwall

data class SocialPostUserLikeDomainEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val teamName: String?,
    val teamId: String?,
    val image: String?,
)
