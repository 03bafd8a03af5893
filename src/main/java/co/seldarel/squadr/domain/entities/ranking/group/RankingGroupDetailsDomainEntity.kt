package co.seldarel.squadr.domain.entities.ranking.group

/**
 * rank may be null.
 */
data class RankingGroupDetailsDomainEntity(
    val id: String,
    val memberCount: Int,
    val rank: Int?,
)
