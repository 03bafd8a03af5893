/*
 * Holds one team as read from a data source, with its members as user entities and an optional
 * captain, rank and code.
 */
package co.seldarel.squadr.data.entities.team

import co.seldarel.squadr.data.entities.user.UserDataEntity

data class TeamDataEntity(
    val id: String,
    val name: String,
    val photo: String?,
    val `private`: Boolean,
    val code: String?,
    val users: List<UserDataEntity>,
    val captainId: String?,
    val rank: Int?,
    val totalPoints: Int,
    val boostAvailableAt: String?,
)
