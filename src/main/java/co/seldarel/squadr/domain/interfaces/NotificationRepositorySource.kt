package co.seldarel.squadr.domain.interfaces

import kotlinx.coroutines.flow.Flow

interface NotificationRepositorySource {
    /**
     * Unregisters this device from push notifications, e.g. on log out.
     */
    fun deleteNotificationToken(): Flow<Boolean>
    fun postNotificationToken(token: String): Flow<Boolean>
}
