/*
 * Declares suspend calls to acknowledge a notification and to register a device token, both keyed
 * by uuid.
 */
package com.seldarel.squadr.remote.interfaces

interface NotificationRemoteSource {
    suspend fun acknowledgeNotification(uuid: String): Result<Boolean>

    suspend fun registerDeviceToken(uuid: String, token: String): Result<Boolean>

}
