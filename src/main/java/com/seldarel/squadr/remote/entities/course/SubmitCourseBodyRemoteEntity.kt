/*
 * Body for submitting a course. Only name and coordinates are required; every other field may be
 * null.
 */
package com.seldarel.squadr.remote.entities.course

import com.squareup.moshi.Json

data class SubmitCourseBodyRemoteEntity(
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "source") val source: String?,
    @Json(name = "difficulty") val difficulty: Int?,
    @Json(name = "distance") val distance: Int?,
    @Json(name = "elevation") val elevation: Double?,
    @Json(name = "coordinates") val coordinates: List<Double>
)
