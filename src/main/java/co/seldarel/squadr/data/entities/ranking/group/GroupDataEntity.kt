package co.seldarel.squadr.data.entities.ranking.group

/**
 * One group of a space.
 */
data class GroupDataEntity(
    val id: String,
    val name: String,
)
