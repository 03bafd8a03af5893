/*
 * Adapts TeamRemoteSource to TeamDataSource. Reads of a team, team lists and activity stats are
 * converted to data entities, while each membership and edit call returns the remote Result of
 * Boolean unchanged.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.team.TeamActivityStatsDataEntity
import co.seldarel.squadr.data.entities.team.TeamDataEntity
import co.seldarel.squadr.data.entities.team.TeamSearchDataEntity
import co.seldarel.squadr.data.interfaces.TeamDataSource
import com.seldarel.squadr.remote.interfaces.TeamRemoteSource
import com.seldarel.squadr.remote.mappers.team.TeamRemoteMapper
import com.seldarel.squadr.remote.mappers.team.toTeamActivityStatsDataEntities
import com.seldarel.squadr.remote.mappers.team.toTeamSearchDataEntities

class TeamSource(private val remote: TeamRemoteSource) : TeamDataSource {

    /**
     * A new TeamRemoteMapper is made for each successful answer, and an exception from its map
     * becomes a failed Result.
     */
    override suspend fun getMyTeam(): Result<TeamDataEntity> = remote.getMyTeam().mapCatching { TeamRemoteMapper().map(it) }

    override suspend fun getTeam(id: String): Result<TeamDataEntity> = remote.getTeam(id).mapCatching { TeamRemoteMapper().map(it) }

    /**
     * Every team in the list has a null code, because the search converter sets none.
     */
    override suspend fun getTeams(): Result<List<TeamSearchDataEntity>> = remote.getAllTeams().mapCatching { it.toTeamSearchDataEntities() }

    /**
     * Both the id and the code are forwarded as given.
     */
    override suspend fun joinTeamWithCode(id: String, code: String): Result<Boolean> = remote.joinTeamWithCode(id, code)

    override suspend fun joinTeam(id: String): Result<Boolean> = remote.joinTeam(id)

    override suspend fun leaveTeam(): Result<Boolean> = remote.leaveTeam()

    override suspend fun kickMember(userId: String): Result<Boolean> = remote.kickMember(userId)

    override suspend fun setCaptain(userId: String): Result<Boolean> = remote.setCaptain(userId)

    /**
     * createTeam and updateTeam both send the name and code, and no validation happens here.
     */
    override suspend fun createTeam(name: String, code: String): Result<Boolean> = remote.createTeam(name, code)

    override suspend fun updateTeam(name: String, code: String): Result<Boolean> = remote.updateTeam(name, code)

    /**
     * Forwards the local photo path unchanged to uploadTeamPhoto.
     */
    override suspend fun updateTeamPhoto(photoPath: String): Result<Boolean> = remote.uploadTeamPhoto(photoPath)

    override suspend fun getTeamActivityStats(): Result<List<TeamActivityStatsDataEntity>> =
        remote.getTeamActivityStats().mapCatching { it.toTeamActivityStatsDataEntities() }

    /**
     * A null limit or offset is forwarded as null. The mapping always produces a list, even though
     * the declared type allows null.
     */
    override suspend fun searchTeams(
        spaceId: String,
        searchText: String,
        limit: Int?,
        offset: Int?
    ): Result<List<TeamSearchDataEntity>?> = remote.searchTeams(spaceId, searchText, limit, offset).mapCatching { it.toTeamSearchDataEntities() }
}
