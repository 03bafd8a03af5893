/*
 * Immutable recorded segment linked to an activity by id, with String times; endAt defaults to
 * null and path to an empty list.
 */
package co.seldarel.squadr.data.entities.sport

data class SportSegmentDataEntity(
    val steps: Int,
    val elevations: List<Long>,
    val startAt: String,
    val endAt: String? = null,
    val distance: Int,
    val duration: Long,
    val pauseDuration: Long,
    val path: List<SportGpsLocationDataEntity> = ArrayList(),
    val polyline: String,
    val startLatlng: List<Double>,
    val endLatlng: List<Double>,
    val activityId: String
)
