/*
 * Cumulative positive and negative elevation totals, plus the raw elevation readings.
 */
package co.seldarel.squadr.domain.entities.sport.run.gps

data class SportGpsElevationDomainEntity(
    var positiveCumulate: Double,
    var negativeCumulate: Double,
    var rawElevations: List<Double>,
)
