package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.entities.BottomSheetModalOptions
import co.seldarel.squadr.domain.entities.team.TeamActivityStatsDomainEntity
import co.seldarel.squadr.domain.entities.team.TeamDomainEntity
import co.seldarel.squadr.domain.entities.team.TeamSearchDomainEntity
import co.seldarel.squadr.domain.interfaces.TeamRepositorySource
import kotlinx.coroutines.flow.Flow

class TeamUseCase(private val teamRepository: TeamRepositorySource) {

    /**
     * A null id gives the user's own team.
     */
    fun getTeam(id: String?): Flow<TeamDomainEntity> = teamRepository.getTeam(id)

    fun loadTeam(): Flow<TeamDomainEntity> = teamRepository.getTeam(null)

    fun teams(): Flow<List<TeamSearchDomainEntity>> = teamRepository.getTeams()

    fun joinTeam(id: String, code: String?): Flow<Boolean> = teamRepository.joinTeam(id, code)

    fun leaveTeam(): Flow<Boolean> = teamRepository.leaveTeam()

    fun kickoutTeammate(userId: String): Flow<Boolean> = teamRepository.kickMember(userId)

    fun changeCaptain(userId: String): Flow<Boolean> = teamRepository.setCaptain(userId)

    fun createTeam(name: String, password: String?, imagePath: String?): Flow<Boolean> =
        teamRepository.createTeam(name, password, imagePath)

    fun editTeam(name: String, accessCode: String?, imagePath: String?): Flow<Boolean> =
        teamRepository.updateTeam(name, accessCode, imagePath)

    fun getTeamActivityStats(): Flow<List<TeamActivityStatsDomainEntity>> = teamRepository.getTeamActivityStats()

    /**
     * The actions the team menu offers, in the order they are listed. Without a team there is
     * nothing to act on; a team of one has no one to hand the captaincy to or kick out. Inviting
     * shares the team, with its code when it is private.
     */
    fun getShareStatsIds(id: String?, isPrivate: Boolean?, onlyCurrentUser: Boolean): IntArray {
        if (id == null) return intArrayOf(BottomSheetModalOptions.CLOSE.value)
        val options = mutableListOf(BottomSheetModalOptions.TEAM_EDIT, BottomSheetModalOptions.TEAM_INVITATION)
        if (!onlyCurrentUser) {
            options += listOf(BottomSheetModalOptions.TEAM_CHANGE_CAPTAIN, BottomSheetModalOptions.TEAM_KICKOUT_MEMBER)
        }
        options += listOf(BottomSheetModalOptions.TEAM_LEAVE, BottomSheetModalOptions.CLOSE)
        return options.map { it.value }.toIntArray()
    }
}
