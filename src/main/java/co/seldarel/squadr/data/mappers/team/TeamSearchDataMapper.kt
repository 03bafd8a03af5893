/*
 * Copies team search results into domain entities field for field. The list mapper applies the
 * single-item mapper to each result, in order.
 */
package co.seldarel.squadr.data.mappers.team

import co.seldarel.squadr.data.entities.team.TeamSearchDataEntity
import co.seldarel.squadr.domain.entities.team.TeamSearchDomainEntity

fun TeamSearchDataEntity.toTeamSearchDomainEntity() =
    TeamSearchDomainEntity(
        id = id,
        name = name,
        imageURL = imageURL,
        code = code,
        memberNames = memberNames,
        membersCount = membersCount
    )

fun List<TeamSearchDataEntity>.toTeamSearchDomainEntities() = map { it.toTeamSearchDomainEntity() }
