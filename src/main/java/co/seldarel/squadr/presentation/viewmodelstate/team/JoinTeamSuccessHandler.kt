package co.seldarel.squadr.presentation.viewmodelstate.team

/**
 * Once joined, the team is loaded again so the screen shows its new member.
 */
internal class JoinTeamSuccessHandler(private val viewModel: TeamStateViewModel, private val id: String) :
        (Boolean) -> Unit {
    override fun invoke(joined: Boolean) {
        viewModel.loadTeam(id)
    }
}
