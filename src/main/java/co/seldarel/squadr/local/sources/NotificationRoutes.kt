/*
 * Stands in for the notification API: acknowledging a notification and registering a device token
 * both return Result.success(true) at once, with no assets read and nothing stored.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import com.seldarel.squadr.remote.interfaces.NotificationRemoteSource
import com.squareup.moshi.Moshi

/** Local [NotificationRemoteSource] that reports every call as successful. */
class NotificationRoutes(
    private val context: Context,
    private val moshi: Moshi
) : NotificationRemoteSource {

    override suspend fun acknowledgeNotification(uuid: String): Result<Boolean> = Result.success(true)

    override suspend fun registerDeviceToken(uuid: String, token: String): Result<Boolean> = Result.success(true)
}
