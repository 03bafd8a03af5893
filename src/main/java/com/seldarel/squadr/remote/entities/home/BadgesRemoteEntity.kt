package com.seldarel.squadr.remote.entities.home

import com.squareup.moshi.Json

/**
 * social counts the posts of others since the date sent with the request.
 */
data class BadgesRemoteEntity(
    @Json(name = "social") val social: Int?,
)
