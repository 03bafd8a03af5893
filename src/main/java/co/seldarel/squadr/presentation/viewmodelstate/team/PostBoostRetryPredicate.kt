package co.seldarel.squadr.presentation.viewmodelstate.team

import java.io.IOException

/**
 * A boost lost on the network (IOException) is sent once more, with Loading posted again; a boost
 * the server refuses is not retried. One predicate serves one boostTeammate call.
 */
internal class PostBoostRetryPredicate(private val viewModel: TeamStateViewModel) :
        suspend (Throwable) -> Boolean {
    private var retried = false

    override suspend fun invoke(cause: Throwable): Boolean {
        if (retried || cause !is IOException) return false
        retried = true
        viewModel.mutableState.postValue(TeamState.Loading)
        return true
    }
}
