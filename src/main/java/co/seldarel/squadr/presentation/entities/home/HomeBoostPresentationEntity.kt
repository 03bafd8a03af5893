package co.seldarel.squadr.presentation.entities.home

/**
 * Equality compares values by list contents, and statusArg may be null.
 */
data class HomeBoostPresentationEntity(
    val values: List<Long>,
    val subtitle : String,
    val statusArg : String? = null,
    val statusText : String,
    val amountText: String
)
