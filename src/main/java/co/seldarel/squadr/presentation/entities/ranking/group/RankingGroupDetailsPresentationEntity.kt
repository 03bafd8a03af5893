package co.seldarel.squadr.presentation.entities.ranking.group

/**
 * rank is empty for a group without a rank.
 */
data class RankingGroupDetailsPresentationEntity(
    val id: String,
    val groupName: String,
    val rank: String
)
