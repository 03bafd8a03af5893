/*
 * Moshi-mapped sport session with a required id and integer ping frequency.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

data class SportSessionRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "pingFrequency")
    val pingFrequency: Int
)
