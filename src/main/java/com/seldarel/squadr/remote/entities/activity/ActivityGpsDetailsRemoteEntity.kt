/*
 * Holds an activity's GPS summary as Moshi reads it. The first six properties are declared
 * non-null, while gpsTrace, polyline, isMobility, co2 and isSharable may be null.
 */
package com.seldarel.squadr.remote.entities.activity

import com.seldarel.squadr.remote.entities.sport.SportGpsLocationRemoteEntity
import com.squareup.moshi.Json

data class ActivityGpsDetailsRemoteEntity(
    @Json(name = "type")
    val type: String,
    @Json(name = "points")
    val points: Int,
    @Json(name = "distance")
    val distance: Int,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "elevation")
    val elevation: Double,
    @Json(name = "speed")
    val speed: Double,
    @Json(name = "gpsTrace")
    val gpsTrace: List<SportGpsLocationRemoteEntity>?,
    @Json(name = "polyline")
    val polyline: String?,
    @Json(name = "isMobility")
    val isMobility: Boolean?,
    @Json(name = "co2")
    val co2: Double?,
    @Json(name = "isSharable")
    val isSharable: Boolean?,
)
