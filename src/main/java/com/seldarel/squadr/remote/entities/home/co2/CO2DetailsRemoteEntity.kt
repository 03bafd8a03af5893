/*
 * Holds the parsed CO2 details payload: an optional icon and reference list, user and team figures
 * declared non-null, and an optional challenge figure.
 */
package com.seldarel.squadr.remote.entities.home.co2

import com.squareup.moshi.Json

data class CO2DetailsRemoteEntity(
    @Json(name = "icon") val icon: String?,
    @Json(name = "references") val references: List<CO2ReferencesRemoteEntity>?,
    @Json(name = "user") val user: CO2kpiRemoteEntity,
    @Json(name = "team") val team: CO2kpiRemoteEntity,
    @Json(name = "challenge") val challenge: CO2kpiRemoteEntity?,
)
