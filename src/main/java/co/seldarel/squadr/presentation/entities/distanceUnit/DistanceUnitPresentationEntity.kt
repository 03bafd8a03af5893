package co.seldarel.squadr.presentation.entities.distanceUnit

/**
 * value is a DistanceUnits value; label is the translation key of its name.
 */
data class DistanceUnitPresentationEntity(
    val value: String,
    val label: String
)
