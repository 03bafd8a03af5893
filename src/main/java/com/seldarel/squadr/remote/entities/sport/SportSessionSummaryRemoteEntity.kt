/*
 * Holds a sport session's summary as decoded from JSON by Moshi, with each property bound through
 * @Json to a key of the same name.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

/**
 * Only totalPoints, distance, duration and isSharable are non-null. Elevation, polylines, speed,
 * mobilityReason and co2 may be null.
 */
data class SportSessionSummaryRemoteEntity(
    @Json(name = "totalPoints")
    val totalPoints: Int,
    @Json(name = "distance")
    val distance: Double,
    @Json(name = "duration")
    val duration: Double,
    @Json(name = "elevation")
    val elevation: Double?,
    @Json(name = "polylines")
    val polylines: List<String>?,
    @Json(name = "speed")
    val speed: Double?,
    @Json(name = "isSharable")
    val isSharable: Boolean,
    @Json(name = "mobilityReason")
    val mobilityReason: String?,
    @Json(name = "co2")
    val co2: SportSessionSummaryCo2RemoteEntity?

)
