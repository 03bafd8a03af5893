package co.seldarel.squadr.presentation.entities.ranking

/**
 * position is the team's place in the ranking, null for a team without one.
 */
data class RankingTeamPresentationEntity(
    val position: Int?,
    val rank: Int,
    val points: Int
)
