/*
 * Moshi-mapped GPS elevation statistics: global, average, min and max values, positive and
 * negative cumulative figures, and the raw elevation samples, all required doubles.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

@Deprecated("")
data class SportGpsElevationRemoteEntity(
    @Json(name = "global")
    val global: Double,
    @Json(name = "average")
    val average: Double,
    @Json(name = "min")
    val min: Double,
    @Json(name = "max")
    val max: Double,
    @Json(name = "positiveCumulate")
    val positiveCumulate: Double,
    @Json(name = "negativeCumulate")
    val negativeCumulate: Double,
    @Json(name = "rawElevations")
    val rawElevations: List<Double>
)
