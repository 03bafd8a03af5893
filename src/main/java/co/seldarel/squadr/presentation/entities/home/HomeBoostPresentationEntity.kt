package co.seldarel.squadr.presentation.entities.home

/**
 * Equality compares boosts by list contents, and descriptionWordBold may be null.
 */
data class HomeBoostPresentationEntity(
    val boosts: List<Long>,
    val description : String,
    val descriptionWordBold : String?,
    val info: String
)
