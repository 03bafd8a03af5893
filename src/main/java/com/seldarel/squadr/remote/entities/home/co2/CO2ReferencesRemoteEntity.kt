/*
 * One entry of the CO2 details' reference list: a numeric value tagged by type.
 */
package com.seldarel.squadr.remote.entities.home.co2

import com.squareup.moshi.Json

data class CO2ReferencesRemoteEntity(
    @Json(name = "type") val type: String,
    @Json(name = "value") val value: Double,
)
