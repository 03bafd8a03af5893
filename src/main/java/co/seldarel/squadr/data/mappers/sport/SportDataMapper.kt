/*
 * Converts GPS segment domain entities to data entities by turning the path's first and last
 * points into latitude-longitude pairs, the times into strings and the durations into values
 * divided by 1000.
 */
package co.seldarel.squadr.data.mappers.sport

import co.seldarel.squadr.data.entities.sport.SportSegmentDataEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSegmentDomainEntity

fun SportSegmentDomainEntity.toDataEntity(): SportSegmentDataEntity {
    // An empty path gives [0.0, 0.0] for both start and end, and a one-point path gives that same
    // point for both.
    val startLatlng = if (path.isNotEmpty()) listOf(path[0].latitude, path[0].longitude) else listOf(0.0, 0.0)
    val endLatlng = if (path.isNotEmpty() && path.size > path.size - 1) {
        listOf(path[path.size - 1].latitude, path[path.size - 1].longitude)
    } else listOf(0.0, 0.0)

    // The eighth constructor parameter keeps its default value
    return SportSegmentDataEntity(steps, elevations, startAt.toString(), endAt?.toString(),
        distance, duration/1000, pauseDuration/1000, polyline = polyline, startLatlng = startLatlng,
        endLatlng = endLatlng, activityId = activityId
    )
}

fun List<SportSegmentDomainEntity>.toDataEntities(): List<SportSegmentDataEntity> =
    this.map { it.toDataEntity() }
