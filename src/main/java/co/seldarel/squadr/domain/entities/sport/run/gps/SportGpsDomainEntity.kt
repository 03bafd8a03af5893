/*
 * Mutable data class holding one GPS-tracked activity: timing, distance, elevation, steps, route
 * path and polyline, pauses, signal-loss intervals and latest location.
 */
package co.seldarel.squadr.domain.entities.sport.run.gps

import org.joda.time.DateTime

data class SportGpsDomainEntity(
    var id: String,
    var startAt: DateTime,
    var endAt: DateTime?,
    var duration: Long,
    var distance: Double,
    var elevation: SportGpsElevationDomainEntity,
    var totalStep: Int,
    var polyline: String,
    var path: List<SportGpsLocationDomainEntity>,
    var pauses: List<SportGpsPauseDomainEntity>,
    var stepsWhenGPSLost: List<SportGpsSignalLostDomainEntity>,
    var newLocation: SportGpsLocationDomainEntity?,
) {
    /**
     * Always false, so no two instances compare equal, not even an instance with itself.
     */
    override fun equals(other: Any?): Boolean = false
}
