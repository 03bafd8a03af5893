package co.seldarel.squadr.presentation.viewmodelstate.team

/**
 * Posts Loading before the boost request starts.
 */
internal class PostBoostLoadingHandler(private val viewModel: TeamStateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.postValue(TeamState.Loading)
    }
}
