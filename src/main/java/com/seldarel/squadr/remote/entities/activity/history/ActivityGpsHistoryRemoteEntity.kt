package com.seldarel.squadr.remote.entities.activity.history

import com.squareup.moshi.Json

/**
 * distance in metres, duration in seconds.
 */
data class ActivityGpsHistoryRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "distance")
    val distance: Int,
    @Json(name = "duration")
    val duration: Int,
)
