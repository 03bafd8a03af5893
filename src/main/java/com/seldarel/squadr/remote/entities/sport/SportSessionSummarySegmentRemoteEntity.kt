/*
 * Describes one segment of a sport session as decoded from JSON: its activity id, name, measures,
 * polyline, dates and points.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

/**
 * Unlike the summary, polyline and elevation are non-null here, while speed and cheat may be null.
 * startDate and endDate stay raw strings rather than parsed dates.
 */
data class SportSessionSummarySegmentRemoteEntity(
    @Json(name = "activityId")
    val activityId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "duration")
    val duration: Double,
    @Json(name = "distance")
    val distance: Double,
    @Json(name = "polyline")
    val polyline: String,
    @Json(name = "elevation")
    val elevation: Double,
    @Json(name = "speed")
    val speed: Double?,
    @Json(name = "cheat")
    val cheat: Boolean?,
    @Json(name = "startDate")
    val startDate: String,
    @Json(name = "endDate")
    val endDate: String,
    @Json(name = "totalPoints")
    val totalPoints: Int,
)
