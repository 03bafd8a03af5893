package co.seldarel.squadr.presentation.entities.ranking

import co.seldarel.squadr.presentation.views.team.ranking.RankingAdapterState

/**
 * The global page holds the user's team, if any; the season page holds the user's team position
 * and its medal, if any.
 */
sealed class RankingPresentationEntity {
    data class RankingGlobalPresentationEntity(
        val team: RankingTeamPresentationEntity?,
        val states: List<RankingAdapterState>
    ) : RankingPresentationEntity()

    data class RankingSeasonPresentationEntity(
        val season: Int?,
        val medal: RankingMedalPresentationEntity?,
        val states: List<RankingAdapterState>
    ) : RankingPresentationEntity()
}
