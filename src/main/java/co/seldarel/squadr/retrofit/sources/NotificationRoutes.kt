package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.notification.NotificationTokenBodyRemoteEntity
import com.seldarel.squadr.remote.interfaces.NotificationRemoteSource

class NotificationRoutes(private val serviceProvider: ServiceProvider) : BaseService(), NotificationRemoteSource {
    /**
     * Both routes go through apiCallIgnoreResponseBody, so callers get only a Boolean in the
     * Result, never a response entity.
     */
    override suspend fun deleteNotificationToken(token: String): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.getNotificationService().deleteToken(token) }
    }

    override suspend fun postNotificationToken(token: String, deviceId: String): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            // The body is built inside the wrapped block, pairing the token with its device ID.
            val entity = NotificationTokenBodyRemoteEntity(token, deviceId)
            serviceProvider.getNotificationService().postToken(entity)
        }
    }
}
