package co.seldarel.squadr.presentation.entities.ranking.group

/**
 * One group of the groups dialog: name is shown, id is registered.
 */
data class GroupPresentationEntity(
    val id: String,
    val name: String,
)
