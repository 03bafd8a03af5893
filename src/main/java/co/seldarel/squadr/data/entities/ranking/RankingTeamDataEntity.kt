package co.seldarel.squadr.data.entities.ranking

/**
 * id may be null.
 */
data class RankingTeamDataEntity(
    val id: Int?,
    val rank: Int,
    val points: Int,
)
