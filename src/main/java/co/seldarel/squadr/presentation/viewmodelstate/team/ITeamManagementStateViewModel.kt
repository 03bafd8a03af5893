package co.seldarel.squadr.presentation.viewmodelstate.team

import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

/**
 * A team management screen (kick out...) whose member list reports the member picked.
 */
interface ITeamManagementStateViewModel {
    fun selectMember(member: UserPresentationEntity)
}
