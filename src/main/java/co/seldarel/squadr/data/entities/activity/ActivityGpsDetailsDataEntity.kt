/*
 * Holds one activity's GPS details: summary numbers, an ordered list of trace points, an encoded
 * polyline, a CO2 figure and flags for mobility and sharing.
 */
package co.seldarel.squadr.data.entities.activity

import co.seldarel.squadr.data.entities.sport.SportGpsLocationDataEntity

data class ActivityGpsDetailsDataEntity(
    val type: String,
    val points: Int,
    val distance: Int,
    val duration: Int,
    val elevation: Int,
    val speed: Double,
    val gpsTrace: List<SportGpsLocationDataEntity>,
    val polyline: String,
    val isMobility: Boolean,
    val co2: Double,
    val isSharable: Boolean
)
