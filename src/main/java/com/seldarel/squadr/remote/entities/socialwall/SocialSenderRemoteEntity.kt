/*
 * Sender details parsed by Moshi, with optional image and team fields.
 */
package com.seldarel.squadr.remote.entities.socialwall

import com.squareup.moshi.Json

/**
 * Keys firstName and lastName fill properties firstname and lastname.
 */
data class SocialSenderRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "firstName") val firstname: String,
    @Json(name = "lastName") val lastname: String,
    @Json(name = "image") val image: String?,
    @Json(name = "teamId") val teamId: String?,
    @Json(name = "teamName") val teamName: String?,
)
