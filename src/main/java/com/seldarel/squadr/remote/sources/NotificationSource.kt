/*
 * Forwards notification calls to NotificationRemoteSource and returns its Result; the identity
 * mapCatching leaves both success values and failures as received.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.interfaces.NotificationDataSource
import com.seldarel.squadr.remote.interfaces.NotificationRemoteSource

class NotificationSource(private val remote: NotificationRemoteSource): NotificationDataSource {

    /**
     * The uuid goes to acknowledgeNotification unchanged.
     */
    override suspend fun updateNotificationUuid(uuid: String): Result<Boolean> = remote.acknowledgeNotification(uuid).mapCatching { it }
    override suspend fun registerNotificationToken(uuid: String, token: String): Result<Boolean> = remote.registerDeviceToken(uuid, token).mapCatching { it }
}
