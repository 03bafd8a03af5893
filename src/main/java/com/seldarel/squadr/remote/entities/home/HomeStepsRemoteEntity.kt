package com.seldarel.squadr.remote.entities.home

import com.squareup.moshi.Json

/**
 * Today's steps; updatedAt is an ISO-8601 date kept as a string.
 */
data class HomeStepsRemoteEntity(
    @Json(name = "value") val value: Int,
    @Json(name = "updatedAt") val updatedAt: String,
)
