package co.seldarel.squadr.data.entities.ranking

/**
 * id may be null.
 */
data class RankingDataEntity(
    val id: Int?,
    val teams: List<RankingTeamDataEntity>,
    val medals: List<RankingMedalDataEntity>,
)
