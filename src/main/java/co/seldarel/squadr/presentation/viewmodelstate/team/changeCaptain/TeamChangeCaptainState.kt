/*
 * States the change-captain screen observes: Loading during the request, EnabledButton after the
 * first pick, then Finish or Error.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain

import co.seldarel.squadr.common.entities.SQDError

sealed class TeamChangeCaptainState {
    object Loading : TeamChangeCaptainState()
    object EnabledButton : TeamChangeCaptainState()
    object Finish : TeamChangeCaptainState()
    class Error(val message: SQDError) : TeamChangeCaptainState()
}
