/*
 * Immutable per-segment summary; speed is the only nullable field, and start and end dates stay
 * plain strings.
 */
package co.seldarel.squadr.domain.entities.sport.run.gps

data class SportSessionSummarySegmentDomainEntity(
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
