package com.seldarel.squadr.remote.entities.course

import com.squareup.moshi.Json

/**
 * Courses around a place; radius in metres. Null filters take every source or difficulty.
 */
data class SearchCourseBodyRemoteEntity(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "radius") val radius: Int?,
    @Json(name = "sources") val sources: List<String>?,
    @Json(name = "difficulties") val difficulties: List<Int>?,
    @Json(name = "limit") val limit: Int?
)
