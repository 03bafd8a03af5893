/*
 * Wraps team operations in cold flows that run on the IO dispatcher. It keeps one piece of shared
 * state, the "user_team_id" preference: getTeam sets it when called with a null id, leaving a team
 * removes it, and UserRepository.getTeamId reads it back.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.TeamDataSource
import co.seldarel.squadr.data.mappers.team.TeamDataMapper
import co.seldarel.squadr.data.mappers.team.toTeamActivityStatsDomainEntities
import co.seldarel.squadr.data.mappers.team.toTeamSearchDomainEntities
import co.seldarel.squadr.domain.entities.team.TeamActivityStatsDomainEntity
import co.seldarel.squadr.domain.entities.team.TeamDomainEntity
import co.seldarel.squadr.domain.entities.team.TeamSearchDomainEntity
import co.seldarel.squadr.domain.interfaces.TeamRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A failed call is rethrown by getOrThrow to the collector, and nothing is emitted.
 */
class TeamRepository(
    private val preferences: SQRPreferences,
    private val teamSource: TeamDataSource
) : TeamRepositorySource {

    override fun getTeam(id: String?): Flow<TeamDomainEntity> = flow {
        // A null id calls getMyTeam; any other id loads that specific team.
        val team = if (id == null) teamSource.getMyTeam() else teamSource.getTeam(id)
        val mapped = TeamDataMapper(preferences).map(team.getOrThrow())
        // The id is stored only for the getMyTeam case and only after mapping succeeds, so loading
        // another team never overwrites it.
        if (id == null) preferences.put("user_team_id", mapped.id)
        emit(mapped)
    }.flowOn(Dispatchers.IO)

    override fun getTeams(): Flow<List<TeamSearchDomainEntity>> = flow {
        emit(teamSource.getTeams().getOrThrow().toTeamSearchDomainEntities())
    }.flowOn(Dispatchers.IO)

    override fun joinTeam(id: String, code: String?): Flow<Boolean> = flow {
        // Without a code, the plain join is used. Any code, even an empty one, goes to
        // joinTeamWithCode.
        val joined = if (code == null) teamSource.joinTeam(id) else teamSource.joinTeamWithCode(id, code)
        emit(joined.getOrThrow())
    }.flowOn(Dispatchers.IO)

    override fun leaveTeam(): Flow<Boolean> = flow {
        // The stored team id is removed only when the source reports true. A false result or a
        // failed leave keeps it.
        emit(teamSource.leaveTeam().getOrThrow().also { if (it) preferences.remove("user_team_id") })
    }.flowOn(Dispatchers.IO)

    override fun kickMember(userId: String): Flow<Boolean> = flow {
        emit(teamSource.kickMember(userId).getOrThrow())
    }.flowOn(Dispatchers.IO)

    override fun setCaptain(userId: String): Flow<Boolean> = flow {
        emit(teamSource.setCaptain(userId).getOrThrow())
    }.flowOn(Dispatchers.IO)

    /**
     * An empty code makes the team public. The photo is uploaded once the team exists.
     */
    override fun createTeam(name: String, code: String?, imagePath: String?): Flow<Boolean> = flow {
        val created = teamSource.createTeam(name, code.orEmpty()).getOrThrow()
        // If creation returns false, no upload is attempted and false is emitted. With a null
        // imagePath, the result is just the creation flag. A failed upload throws even though
        // createTeam has already returned true.
        emit(created && (imagePath == null || teamSource.updateTeamPhoto(imagePath).getOrThrow()))
    }.flowOn(Dispatchers.IO)

    override fun updateTeam(name: String, code: String?, imagePath: String?): Flow<Boolean> = flow {
        // Follows the same pattern as createTeam: a null code is sent as an empty string, and the
        // photo upload runs only after the update returns true.
        val updated = teamSource.updateTeam(name, code.orEmpty()).getOrThrow()
        emit(updated && (imagePath == null || teamSource.updateTeamPhoto(imagePath).getOrThrow()))
    }.flowOn(Dispatchers.IO)

    override fun getTeamActivityStats(): Flow<List<TeamActivityStatsDomainEntity>> = flow {
        emit(teamSource.getTeamActivityStats().getOrThrow().toTeamActivityStatsDomainEntities())
    }.flowOn(Dispatchers.IO)
}
