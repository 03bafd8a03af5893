/*
 * Mutable data holder for one GPS-tracked activity: a Joda start time with a nullable end, totals,
 * an elevation summary, the point path, pauses and steps counted while GPS was lost.
 */
package co.seldarel.squadr.data.entities.sport

import org.joda.time.DateTime

data class SportGpsDataEntity(
    var startAt: DateTime,
    var endAt: DateTime?,
    var duration: Long,
    var distance: Int,
    var elevation: Int,
    var elevations: SportGpsElevationDataEntity,
    var totalStep: Int,
    var polyline: String,
    var path: List<SportGpsLocationDataEntity>,
    var pauses: List<SportGpsPauseDataEntity>,
    var stepsWhenGPSLost: List<SportGpsSignalLostDataEntity>
)
