/*
 * Builds a team's domain form from its stored entity: most fields pass through, members go through
 * a fresh UserDataMapper, and capacity comes from preferences rather than from the entity.
 */
package co.seldarel.squadr.data.mappers.team

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.data.entities.team.TeamDataEntity
import co.seldarel.squadr.data.mappers.user.UserDataMapper
import co.seldarel.squadr.domain.entities.team.TeamDomainEntity

class TeamDataMapper(private val preferences: SQRPreferences)
    : ViewModelType<TeamDataEntity, TeamDomainEntity> {

    override fun map(input: TeamDataEntity): TeamDomainEntity {

        // Capacity is the Int under the preference key space_team_capacity turned into text, so a
        // stored 12 gives "12" and a missing key gives "0"; photo becomes imageURL.
        return TeamDomainEntity(
                id = input.id,
                name = input.name,
                imageURL = input.photo,
                `private` = input.`private`,
                code = input.code,
                users = UserDataMapper().toDomainList(input.users),
                capacity = (preferences.all["space_team_capacity"] as Int? ?: 0).toString(),
                captainId = input.captainId,
                rank = input.rank,
                totalPoints = input.totalPoints,
                boostAvailableAt = input.boostAvailableAt)
    }
}
