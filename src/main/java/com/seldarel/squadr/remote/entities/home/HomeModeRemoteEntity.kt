/*
 * One mode shown on the home screen. Its image and missions may be absent; the texts and popup
 * description may not.
 */
package com.seldarel.squadr.remote.entities.home

import com.squareup.moshi.Json

data class HomeModeRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: String?,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "missions") val missions: HomeModeMissionRemoteEntity?,
    @Json(name = "popupDescription") val popupDescription: String,
)
