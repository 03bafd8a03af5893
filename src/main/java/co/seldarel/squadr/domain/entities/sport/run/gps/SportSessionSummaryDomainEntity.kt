/*
 * Immutable session summary: points, distance, duration, polylines and shareability, plus nullable
 * elevation, speed, mobility reason and CO2 details.
 */
package co.seldarel.squadr.domain.entities.sport.run.gps

data class SportSessionSummaryDomainEntity(
    val totalPoints: Int,
    val distance: Double,
    val duration: Double,
    val elevation: Double?,
    val polylines: List<String>,
    val speed: Double?,
    val isSharable: Boolean,
    val mobilityReason: String?,
    val co2: SportSessionSummaryCo2DomainEntity?,
    )
