/*
 * Mutable elevation statistics as Doubles, including positive and negative cumulative values and
 * the raw sample list.
 */
package co.seldarel.squadr.data.entities.sport

data class SportGpsElevationDataEntity(
    var global: Double,
    var average: Double,
    var min: Double,
    var max: Double,
    var positiveCumulate: Double,
    var negativeCumulate: Double,
    var rawElevations: List<Double>
)
