package co.seldarel.squadr.data.entities.ranking.group

/**
 * rank may be null.
 */
data class RankingGroupDataEntity(
    val rank: Int?,
    val details: List<RankingGroupDetailsDataEntity>,
)
