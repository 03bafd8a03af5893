package co.seldarel.squadr.domain.entities.ranking

/**
 * id may be null. Teams whose own id is null are left out by readers.
 */
data class RankingDomainEntity(
    val id: Int?,
    val teams: List<RankingTeamDomainEntity>,
    val medals: List<RankingMedalDomainEntity>,
)
