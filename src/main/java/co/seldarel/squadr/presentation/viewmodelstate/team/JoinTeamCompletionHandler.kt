package co.seldarel.squadr.presentation.viewmodelstate.team

/**
 * Does nothing. As an object, one shared instance serves every join.
 */
internal object JoinTeamCompletionHandler : () -> Unit {
    override fun invoke() {

    }
}
