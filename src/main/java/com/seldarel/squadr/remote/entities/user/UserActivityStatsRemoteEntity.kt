package com.seldarel.squadr.remote.entities.user

import com.squareup.moshi.Json

/**
 * value is a distance in metres for GPS activities, a count otherwise.
 */
data class UserActivityStatsRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "points") val points: Int,
    @Json(name = "value") val value: Double,
    @Json(name = "isHistoryEmpty") val isHistoryEmpty: Boolean,
)
