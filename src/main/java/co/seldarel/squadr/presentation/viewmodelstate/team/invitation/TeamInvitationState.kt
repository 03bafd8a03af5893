/*
 * Tells the invitation screen whether to close; false by default.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.invitation

data class TeamInvitationState(val close: Boolean = false)
