/*
 * Declares the team operations a repository supplies as flows: reading one team or the list of
 * teams, joining and leaving, acting on members, creating and updating a team, and activity stats.
 * Each action answers with a single Flow<Boolean>.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.team.TeamActivityStatsDomainEntity
import co.seldarel.squadr.domain.entities.team.TeamDomainEntity
import co.seldarel.squadr.domain.entities.team.TeamSearchDomainEntity
import kotlinx.coroutines.flow.Flow

interface TeamRepositorySource {
    /**
     * A null id gives the user's own team.
     */
    fun getTeam(id: String?): Flow<TeamDomainEntity>
    fun getTeams(): Flow<List<TeamSearchDomainEntity>>
    /**
     * The code is needed only for a private team.
     */
    fun joinTeam(id: String, code: String?): Flow<Boolean>
    fun leaveTeam(): Flow<Boolean>
    fun kickMember(userId: String): Flow<Boolean>
    fun setCaptain(userId: String): Flow<Boolean>
    fun createTeam(name: String, code: String?, imagePath: String?): Flow<Boolean>
    /**
     * Takes no team id, unlike joinTeam; TeamUseCase.editTeam passes its access code here as code.
     */
    fun updateTeam(name: String, code: String?, imagePath: String?): Flow<Boolean>
    fun getTeamActivityStats(): Flow<List<TeamActivityStatsDomainEntity>>
}
