/*
 * Declares the team calls: read my team or a team by id, list and search teams, join or leave,
 * manage members and the captain, create or edit a team and its photo, and fetch activity stats.
 * Methods that act on the current team, such as leaveTeam, kickMember and setCaptain, take no team
 * id, so the data source must know which team the user is in. Every method is a suspend function
 * returning a Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.team.TeamActivityStatsDataEntity
import co.seldarel.squadr.data.entities.team.TeamDataEntity
import co.seldarel.squadr.data.entities.team.TeamSearchDataEntity

interface TeamDataSource {

    /**
     * Takes no id, unlike getTeam, so the data source alone picks the team.
     */
    suspend fun getMyTeam(): Result<TeamDataEntity>

    suspend fun getTeam(id: String): Result<TeamDataEntity>

    suspend fun getTeams(): Result<List<TeamSearchDataEntity>>

    /**
     * Takes a code as well as the team id, while joinTeam takes only the id.
     */
    suspend fun joinTeamWithCode(
        id: String,
        code: String
    ): Result<Boolean>

    suspend fun joinTeam(id: String): Result<Boolean>

    suspend fun leaveTeam(): Result<Boolean>

    suspend fun kickMember(userId: String): Result<Boolean>

    suspend fun setCaptain(userId: String): Result<Boolean>

    /**
     * Takes name and code as non-null Strings, as updateTeam does, though TeamDataEntity holds
     * code as nullable.
     */
    suspend fun createTeam(name: String, code: String): Result<Boolean>

    suspend fun updateTeam(name: String, code: String): Result<Boolean>

    suspend fun updateTeamPhoto(photoPath: String): Result<Boolean>

    suspend fun getTeamActivityStats(): Result<List<TeamActivityStatsDataEntity>>

    /**
     * A success may hold a null list, and limit and offset are both optional paging bounds.
     */
    suspend fun searchTeams(
        spaceId: String,
        searchText: String,
        limit: Int?,
        offset: Int?
    ): Result<List<TeamSearchDataEntity>?>
}
