package co.seldarel.squadr.presentation.entities.ranking.group

import co.seldarel.squadr.presentation.views.team.ranking.RankingAdapterState

/**
 * details holds the ranked groups as adapter rows, in rank order.
 */
data class RankingGroupPresentationEntity(
    val rank: String,
    val details: List<RankingAdapterState>
)
