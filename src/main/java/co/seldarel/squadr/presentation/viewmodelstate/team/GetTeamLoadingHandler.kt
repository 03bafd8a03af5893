package co.seldarel.squadr.presentation.viewmodelstate.team

/**
 * Posts Loading before the team request starts.
 */
internal class GetTeamLoadingHandler(private val viewModel: TeamStateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.postValue(TeamState.Loading)
    }
}
