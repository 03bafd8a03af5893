/*
 * Moshi-mapped activity segment with a step count, elevation samples, start and end times as
 * strings, distance, duration and pause duration, a polyline string, endpoint coordinates and an
 * activity id, all required.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

data class SportSegmentRemoteEntity(
    @Json(name = "steps")
    val steps: Int,
    @Json(name = "elevations")
    val elevations: List<Long>,
    @Json(name = "startAt")
    val startAt: String,
    @Json(name = "endAt")
    val endAt: String,
    @Json(name = "distance")
    val distance: Int,
    @Json(name = "duration")
    val duration: Long,
    @Json(name = "pauseDuration")
    val pauseDuration: Long,
    @Json(name = "polyline")
    val polyline: String,
    @Json(name = "startLatLng")
    val startLatlng: List<Double>,
    @Json(name = "endLatLng")
    val endLatlng: List<Double>,
    @Json(name = "activityId")
    val activityId: String
)
