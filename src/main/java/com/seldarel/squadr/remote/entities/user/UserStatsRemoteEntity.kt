package com.seldarel.squadr.remote.entities.user

import com.squareup.moshi.Json

/**
 * A user's statistics. totalDistance is in metres and totalTime in seconds; activities is absent
 * for a private profile seen by someone else.
 */
data class UserStatsRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "image") val image: String?,
    @Json(name = "level") val level: Int,
    @Json(name = "totalDistance") val totalDistance: Double,
    @Json(name = "totalTime") val totalTime: Double,
    @Json(name = "sessions") val sessions: Int,
    @Json(name = "streak") val streak: Int,
    @Json(name = "badges") val badges: List<String>,
    @Json(name = "isPublic") val isPublic: Boolean,
    @Json(name = "activities") val activities: List<UserActivityStatsRemoteEntity>?,
)
