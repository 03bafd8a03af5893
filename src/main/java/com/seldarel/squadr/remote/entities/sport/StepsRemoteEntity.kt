/*
 * Step count for one date, with the date kept as a string.
 */
package com.seldarel.squadr.remote.entities.sport

import com.squareup.moshi.Json

data class StepsRemoteEntity(
    @Json(name = "date")
    val date: String,
    @Json(name = "steps")
    val steps: Int,
)
