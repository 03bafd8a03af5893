package co.seldarel.squadr.domain.entities.sport.run.gps

import java.time.OffsetDateTime

/**
 * Holds all the segment related information.
 */
data class SportSegmentDomainEntity(
    var steps: Int,                                             // Number of steps during this segment.
    val elevations: MutableList<Long>,                          // Elevations in this segment.
    val startAt: OffsetDateTime,                                // Start date of the segment.
    var endAt: OffsetDateTime?,                                 // End date of the segment.
    var distance: Int,                                          // Distance covered in this segment.
    var duration: Long,                                         // Duration of this segment.
    var pauseDuration: Long,                                    // Duration of the pauses in this segment.
    val path: MutableList<SportGpsLocationDomainEntity>,                                 // List of positions during this segment.
    var polyline: String,                                       // Segment route as an encoded polyline
    val activityId: String                                      // Id of the activity of this segment.
)
