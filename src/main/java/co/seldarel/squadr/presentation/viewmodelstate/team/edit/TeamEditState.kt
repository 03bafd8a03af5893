package co.seldarel.squadr.presentation.viewmodelstate.team.edit

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity

/**
 * Mutable, so one state object can be posted again as a load or a save goes on.
 */
class TeamEditState(
    var isLoading: Boolean = false,
    var team: TeamPresentationEntity? = null,
    var error: SQDError? = null,
    var close: Boolean = false
)
