package com.seldarel.squadr.remote.entities

import com.squareup.moshi.Json

/**
 * An id alone, as the API sends it back (a validated space code) or takes it (a member to kick).
 */
data class IdRemoteEntity(
    @Json(name = "id") val id: String,
)
