/*
 * Saved CO2 total for the user, team or challenge, with an optional equivalence list.
 */
package com.seldarel.squadr.remote.entities.home.co2

import com.squareup.moshi.Json

data class CO2kpiRemoteEntity(
    @Json(name = "totalSaved") val totalSaved: Double,
    @Json(name = "equivalences") val equivalences: List<CO2EquivalenceRemoteEntity>?,
)
