package com.seldarel.squadr.remote.mappers.team

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.data.entities.team.TeamDataEntity
import com.seldarel.squadr.remote.entities.team.TeamRemoteEntity
import com.seldarel.squadr.remote.mappers.user.informations.UserRemoteMapper

class TeamRemoteMapper: ViewModelType<TeamRemoteEntity, TeamDataEntity> {
    override fun map(input: TeamRemoteEntity): TeamDataEntity {
        // name prefers teamName, then name, then an empty string, and a missing users list
        // becomes empty, so neither field is null here.
        return TeamDataEntity(
            id = input.id,
            name = input.teamName ?: input.name.orEmpty(),
            photo = input.image,
            `private` = input.isPrivate,
            code = input.code,
            users = input.users?.let { UserRemoteMapper().mapToDataEntities(it) }.orEmpty(),
            captainId = input.captainId,
            rank = input.rank,
            totalPoints = input.totalPoints,
            boostAvailableAt = input.boostAvailableAt
        )
    }
}
