package com.seldarel.squadr.remote.entities.notification

import com.squareup.moshi.Json

/**
 * The push token of a device and the device's unique id.
 */
data class NotificationTokenBodyRemoteEntity(
    @Json(name = "token") val token: String,
    @Json(name = "deviceId") val deviceId: String,
)
