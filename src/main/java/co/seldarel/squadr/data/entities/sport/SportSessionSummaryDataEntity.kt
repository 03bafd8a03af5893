/*
 * Session totals as Doubles, with the route as a list of polylines; elevation, speed, mobility
 * reason and CO2 may be null.
 */
package co.seldarel.squadr.data.entities.sport

data class SportSessionSummaryDataEntity(
    val totalPoints: Int,
    val distance: Double,
    val duration: Double,
    val elevation: Double?,
    val polylines: List<String>,
    val speed: Double?,
    val isSharable: Boolean,
    val mobilityReason: String?,
    val co2: SportSessionSummaryCo2DataEntity?,
)
