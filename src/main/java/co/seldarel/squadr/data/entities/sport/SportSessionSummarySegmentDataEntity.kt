/*
 * One summarized segment keyed by activity id, with Double totals, a nullable speed, a cheat flag
 * and String start and end dates.
 */
package co.seldarel.squadr.data.entities.sport

data class SportSessionSummarySegmentDataEntity(
    val activityId: String,
    val name: String,
    val duration: Double,
    val distance: Double,
    val polyline: String,
    val elevation: Double,
    val speed: Double?,
    val cheat: Boolean,
    val startDate: String,
    val endDate: String,
    val totalPoints: Int,
)
