/*
 * Declares the suspend team calls: reading your own team or any team by id, creating, updating,
 * joining and leaving a team, managing members, uploading a photo, and searching. Calls that
 * change state return a Boolean in their Result.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.team.TeamActivityStatsRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamSearchRemoteEntity

interface TeamRemoteSource {
    /**
     * Takes no id, unlike getTeam, which fetches a given team.
     */
    suspend fun getMyTeam(): Result<TeamRemoteEntity>

    suspend fun getTeamActivityStats(): Result<List<TeamActivityStatsRemoteEntity>>

    suspend fun createTeam(name: String, code: String): Result<Boolean>

    /**
     * Takes a file path string for the photo rather than image bytes.
     */
    suspend fun uploadTeamPhoto(photoPath: String): Result<Boolean>

    suspend fun getAllTeams(): Result<List<TeamSearchRemoteEntity>>

    suspend fun joinTeam(id: String): Result<Boolean>

    /**
     * Takes no team id, unlike joinTeam and joinTeamWithCode.
     */
    suspend fun leaveTeam(): Result<Boolean>

    /**
     * Keyed by the member's userId, as setCaptain is.
     */
    suspend fun kickMember(userId: String): Result<Boolean>

    suspend fun setCaptain(userId: String): Result<Boolean>

    /**
     * Adds a code to the id that joinTeam uses alone.
     */
    suspend fun joinTeamWithCode(id: String, code: String): Result<Boolean>

    suspend fun updateTeam(name: String, code: String): Result<Boolean>

    suspend fun getTeam(id: String): Result<TeamRemoteEntity>

    /**
     * Scoped by spaceId and free text, with nullable limit and offset, so callers may leave paging
     * unset.
     */
    suspend fun searchTeams(
        spaceId: String,
        searchText: String,
        limit: Int?,
        offset: Int?
    ): Result<List<TeamSearchRemoteEntity>>

}
