package com.seldarel.squadr.remote.entities.course

import com.squareup.moshi.Json

/**
 * A route of a federation; coordinates holds latitude and longitude pairs in a flat list. The
 * distance is in metres, the elevation in metres climbed.
 */
data class CourseRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "source") val source: String,
    @Json(name = "difficulty") val difficulty: Int,
    @Json(name = "distance") val distance: Int?,
    @Json(name = "elevation") val elevation: Double?,
    @Json(name = "coordinates") val coordinates: List<Double>
)
