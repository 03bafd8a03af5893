/*
 * Declares suspend calls that register a push notification token and update the uuid linked to it.
 */
package co.seldarel.squadr.data.interfaces

interface NotificationDataSource {

    suspend fun registerNotificationToken(uuid: String, token: String): Result<Boolean>

    suspend fun updateNotificationUuid(uuid: String): Result<Boolean>

}
