/*
 * Holds one team as an immutable data class, with its members as user entities and a nullable
 * invite code, captain, rank and boost time.
 */
package co.seldarel.squadr.domain.entities.team

import co.seldarel.squadr.domain.entities.user.UserDomainEntity

data class TeamDomainEntity(
    val id: String,
    val name: String,
    val imageURL: String?,
    val `private`: Boolean,
    val code: String?,
    val users: List<UserDomainEntity>,
    val capacity: String,
    val captainId: String?,
    val rank: Int?,
    val totalPoints: Int,
    val boostAvailableAt: String?
) {

}
