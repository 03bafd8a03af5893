/*
 * Implements NotificationRemoteSource over the notification service from serviceProvider; both
 * calls go through apiCallIgnoreResponseBody, so each Result carries a Boolean rather than a
 * parsed response body.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.notification.NotificationTokenBodyRemoteEntity
import com.seldarel.squadr.remote.interfaces.NotificationRemoteSource

class NotificationRoutes(private val serviceProvider: ServiceProvider) : BaseService(), NotificationRemoteSource {
    override suspend fun acknowledgeNotification(uuid: String): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.getNotificationService().deleteToken(uuid) }
    }

    override suspend fun registerDeviceToken(uuid: String, token: String): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            // The request body takes the token first and the uuid second, in the entity's
            // constructor order.
            val entity = NotificationTokenBodyRemoteEntity(token, uuid)
            serviceProvider.getNotificationService().postToken(entity)
        }
    }
}
