/*
 * Like summary of a post; isLikedByUser and count are var, so they change in place and alter
 * equals and hashCode.
 */
package co.seldarel.squadr.domain.entities.socialwall

data class SocialWallPostLikesDomainEntity(
    var isLikedByUser: Boolean,
    var count: Int,
    val images: List<String>,
    val firstName: String?,
    val lastName: String?,
)
