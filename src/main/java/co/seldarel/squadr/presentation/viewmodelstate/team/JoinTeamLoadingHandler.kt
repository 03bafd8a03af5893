package co.seldarel.squadr.presentation.viewmodelstate.team

/**
 * Posts Loading before the join request starts.
 */
internal class JoinTeamLoadingHandler(private val viewModel: TeamStateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.postValue(TeamState.Loading)
    }
}
