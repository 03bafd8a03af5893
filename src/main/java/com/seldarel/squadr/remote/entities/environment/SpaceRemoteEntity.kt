package com.seldarel.squadr.remote.entities.environment

import com.squareup.moshi.Json

/**
 * The signed-in user's space: team size, boost rules and the features switched on.
 */
data class SpaceRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "teamCapacity") val teamCapacity: Int,
    @Json(name = "boostDuration") val boostDuration: Int,
    @Json(name = "boostPercentage") val boostPercentage: Int,
    @Json(name = "boostMax") val boostMax: Int,
    @Json(name = "features") val features: List<String>,
)
