/*
 * Screen states for a team: Init, Loading, Error carrying an SQDError, and two loaded variants,
 * Success and SuccessBoost, each holding the team.
 */
package co.seldarel.squadr.presentation.viewmodelstate.team

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity

sealed class TeamState {
    object Init : TeamState()
    object Loading: TeamState()
    class Error(val error: SQDError): TeamState()
    class Success(val team: TeamPresentationEntity): TeamState()
    class SuccessBoost(val team: TeamPresentationEntity): TeamState()
}
