/*
 * Moshi model of a GPS activity record. Totals sit at the top level and the sampled path is a list
 * of location points. Two nested lists hold the pauses and the spans when the GPS signal was lost.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

/**
 * One GPS record: dates ISO-8601, duration in seconds, distance in metres.
 */
data class SportGpsRemoteEntity(
    @Json(name = "startAt")
    val startAt: String,
    @Json(name = "endAt")
    val endAt: String?,
    @Json(name = "duration")
    val duration: Long,
    @Json(name = "distance")
    val distance: Int,
    @Json(name = "elevation")
    val elevation: Int,
    @Json(name = "elevations")
    val elevations: SportGpsElevationRemoteEntity,
    @Json(name = "totalStep")
    val totalStep: Int,
    @Json(name = "polyline")
    val polyline: String,
    @Json(name = "path")
    val path: List<SportGpsLocationRemoteEntity>,
    @Json(name = "pauses")
    val pauses: List<Pause>,
    @Json(name = "stepsWhenGPSLost")
    val stepsWhenGPSLost: List<SignalLost>,
) {
    /**
     * One pause in the record: when it began and how long it lasted.
     */
    data class Pause(
        @Json(name = "time")
        val time: String,
        @Json(name = "duration")
        val duration: Long,
    )

    /**
     * One span without GPS signal, from startAt to endAt, with the steps counted in it.
     */
    data class SignalLost(
        @Json(name = "startAt")
        val startAt: String,
        @Json(name = "endAt")
        val endAt: String,
        @Json(name = "steps")
        val steps: Int,
    )
}
