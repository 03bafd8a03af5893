package co.seldarel.squadr.data.entities.ranking.group

/**
 * rank may be null.
 */
data class RankingGroupDetailsDataEntity(
    val id: String,
    val memberCount: Int,
    val rank: Int?,
)
