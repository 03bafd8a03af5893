/*
 * One CO2 equivalence: a numeric value labelled by a type string.
 */
package com.seldarel.squadr.remote.entities.home.co2

import com.squareup.moshi.Json

data class CO2EquivalenceRemoteEntity(
    @Json(name = "value") val value: Double,
    @Json(name = "type") val type: String,
)
