package com.seldarel.squadr.remote.entities.home

import com.squareup.moshi.Json

/**
 * boosts holds the end of each boost in force (ISO date-time); percentage is the boost in force.
 */
data class HomeBoostRemoteEntity(
    @Json(name = "boosts") val boosts: List<String>?,
    @Json(name = "percentage") val percentage: Int,
    @Json(name = "maximumBoost") val maximumBoost: Int,
)
