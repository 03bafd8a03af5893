/*
 * Maps one tracker's JSON through Moshi @Json names. The key "tracker" fills id, while "trackerId"
 * fills trackerClientId. Only id and isActive are non-null.
 */
package com.seldarel.squadr.remote.entities.tracker

import com.squareup.moshi.Json

data class TrackerRemoteEntity(
    @Json(name = "tracker") val id: String,
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "trackerSecret") val trackerSecret: String?,
    @Json(name = "trackerId") val trackerClientId: String?,
    @Json(name = "trackerUri") val trackerURI: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "notes") val notes: String?
)
