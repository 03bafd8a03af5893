package co.seldarel.squadr.presentation.entities.ranking

/**
 * ranking is empty when the user's team has no rank.
 */
data class RankingGlobalDefaultHeaderPresentationEntity(
    val ranking: String,
    val title: String,
    val team: RankingTeamPresentationEntity?
)
