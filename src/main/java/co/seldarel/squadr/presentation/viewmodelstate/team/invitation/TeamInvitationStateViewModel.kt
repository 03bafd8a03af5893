/*
 * Holds state for a team invitation screen. loadInvitations posts a fixed list of four invitation
 * users to invitations, and dismiss or close posts a state with close set to true for the observer
 * to act on.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.invitation

import androidx.lifecycle.MutableLiveData

import co.seldarel.squadr.domain.entities.team.TeamInvitationUser
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager

class TeamInvitationStateViewModel(override val resourcesManager: ResourcesManager) : BaseViewModel() {

    val invitations: MutableLiveData<List<TeamInvitationUser>> = MutableLiveData()
    val state: MutableLiveData<TeamInvitationState> = MutableLiveData()

    val navigation: MutableLiveData<NavigationWithAnimation> = MutableLiveData()

    fun onStart() {
    }

    fun loadInvitations() {
        val invitations = listOf(
            TeamInvitationUser("0", "Rose", "Chien"),
            TeamInvitationUser("1", "Red", "Chat"),
            TeamInvitationUser("2", "Potiron", "Lapin"),
            TeamInvitationUser("3", "Blanche", "Poule"),
        )
        // postValue hands the list to the main thread, so this can run on any thread; if several
        // posts land before dispatch, observers get only the latest.
        this.invitations.postValue(invitations)
    }

    /**
     * Delegates to close, so dismissing and closing post the same state.
     */
    fun dismiss() {
        close()
    }

    fun close() {
        state.postValue(TeamInvitationState(close = true))
    }
}
