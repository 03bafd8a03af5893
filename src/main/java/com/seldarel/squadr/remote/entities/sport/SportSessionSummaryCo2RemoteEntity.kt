/*
 * Moshi-mapped CO2 summary with an optional image string and optional saved and used amounts.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

data class SportSessionSummaryCo2RemoteEntity(
    @Json(name = "image")
    val image: String?,
    @Json(name = "saved")
    val saved: Double?,
    @Json(name = "used")
    val used: Double?
)
