package co.seldarel.squadr.domain.entities.ranking.group

/**
 * One group of a space.
 */
data class GroupDomainEntity(
    val id: String,
    val name: String,
)
