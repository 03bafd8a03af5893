/*
 * Immutable GPS fix: coordinates, speed, bearing and a path type string.
 */
package co.seldarel.squadr.domain.entities.sport.run.gps

data class SportGpsLocationDomainEntity(
    val latitude: Double,
    val longitude: Double,
    val speed: Double,
    val bearing: Float,
    val pathType: String
)
