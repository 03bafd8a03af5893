package co.seldarel.squadr.domain.entities.ranking

/**
 * id may be null.
 */
data class RankingTeamDomainEntity(
    val id: Int?,
    val rank: Int,
    val points: Int,
)
