package com.seldarel.squadr.remote.entities.team

import com.squareup.moshi.Json

/**
 * distance is in metres, or in steps for a walk activity.
 */
data class TeamActivityStatsRemoteEntity(
    @Json(name = "activityId")
    val activityId: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "distance")
    val distance: Double,
    @Json(name = "points")
    val points: Int,
)
