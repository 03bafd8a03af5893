package co.seldarel.squadr.domain.entities.distanceUnit

/**
 * value is a DistanceUnits value; label is a translation key.
 */
data class DistanceUnitDomainEntity(
    val value: String,
    val label: String,
)
