package com.seldarel.squadr.remote.entities.home

import com.squareup.moshi.Json

/**
 * boosts holds the names of the users who boosted; percentage is the boost in force.
 */
data class HomeBoostRemoteEntity(
    @Json(name = "boosts") val boosts: List<String>?,
    @Json(name = "percentage") val percentage: Int,
    @Json(name = "maximumBoost") val maximumBoost: Int,
)
