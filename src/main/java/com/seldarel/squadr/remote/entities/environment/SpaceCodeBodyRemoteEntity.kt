package com.seldarel.squadr.remote.entities.environment

import com.squareup.moshi.Json

/**
 * The space code typed at registration, sent to be validated.
 */
data class SpaceCodeBodyRemoteEntity(
    @Json(name = "code") val code: String,
)
