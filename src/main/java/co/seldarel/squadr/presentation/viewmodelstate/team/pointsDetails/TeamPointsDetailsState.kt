package co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.team.TeamActivityStatsPresentationEntity

/**
 * Mutable, so one state object can be posted again as the load goes on.
 */
class TeamPointsDetailsState(
    var isLoading: Boolean = false,
    var stats: List<TeamActivityStatsPresentationEntity>? = null,
    var error: SQDError? = null
)
