package com.seldarel.squadr.remote.entities.home

import com.squareup.moshi.Json

/**
 * count is the number of missions left in the mode.
 */
data class HomeModeMissionRemoteEntity(
    @Json(name = "count") val count: Int,
    @Json(name = "images") val images: List<String>?,
)
