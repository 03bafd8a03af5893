package co.seldarel.squadr.presentation.viewmodelstate.team

import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

/**
 * A team management screen (kick out, change captain) whose member list reports the member picked
 * and colours its rows with the theme.
 */
interface ITeamManagementStateViewModel {
    val theme: TeamManagementTheme
    fun selectMember(member: UserPresentationEntity)
}
