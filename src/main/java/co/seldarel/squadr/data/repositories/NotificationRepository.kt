/*
 * Wraps notification data source calls in cold flows on the IO dispatcher, each emitting the
 * Boolean from the source's Result and throwing to the collector when that Result fails. Both
 * calls read the stored unique id, sending an empty string when it is null.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.NotificationDataSource
import co.seldarel.squadr.domain.interfaces.NotificationRepositorySource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NotificationRepository(
    private val notificationSource: NotificationDataSource,
    private val preferences: SQRPreferences
) : NotificationRepositorySource {

    /**
     * Removal sends only the unique id through updateNotificationUuid; no token is passed.
     */
    override fun deleteNotificationToken(): Flow<Boolean> = flow {
        emit(
            notificationSource.updateNotificationUuid(
                preferences.uniqueId.orEmpty()
            ).getOrThrow()
        )
    }.flowOn(Dispatchers.IO)


    /**
     * The token is sent with the unique id. A failed call is thrown to the collector.
     */
    override fun postNotificationToken(token: String): Flow<Boolean> = flow {
        emit(
            notificationSource.registerNotificationToken(
                uuid = preferences.uniqueId.orEmpty(),
                token = token
            ).getOrThrow()
        )
    }.flowOn(Dispatchers.IO)
}
