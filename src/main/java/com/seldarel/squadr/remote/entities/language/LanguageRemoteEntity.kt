package com.seldarel.squadr.remote.entities.language

import com.squareup.moshi.Json

/**
 * A language the app can be used in.
 */
data class LanguageRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = null,
)
