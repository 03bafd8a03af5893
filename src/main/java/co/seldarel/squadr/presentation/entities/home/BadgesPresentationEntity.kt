package co.seldarel.squadr.presentation.entities.home

/**
 * The count shown on the social wall tab.
 */
data class BadgesPresentationEntity(
    val count: Int
)
