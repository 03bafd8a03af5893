package co.seldarel.squadr.domain.entities.ranking.group

/**
 * rank may be null.
 */
data class RankingGroupDomainEntity(
    val rank: Int?,
    val details: List<RankingGroupDetailsDomainEntity>,
)
