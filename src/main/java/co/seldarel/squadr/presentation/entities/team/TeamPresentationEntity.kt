/*
 * Holds one team's data for the presentation layer, mostly as display strings: identity, privacy,
 * invite code, members, ranking and boost.
 */
package co.seldarel.squadr.presentation.entities.team

import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

/**
 * Member count is kept both as an Int and as formatted strings, and isFull is a separate stored
 * flag, so whoever builds this must keep them consistent.
 */
data class TeamPresentationEntity(
    val id: String,
    val name: String,
    val imageURL: String?,
    val isPrivate: Boolean,
    val code: String?,
    val users: List<UserPresentationEntity>,
    val members: String,
    val capacity: String,
    val membersCount: Int,
    val membersCountFormat: String,
    val isFull: Boolean,
    val captainId: String?,
    val rank: String,
    val totalPoints: String,
    val boostInfo: Long?,
    val boostTagTheme: SQDTagTheme
)
