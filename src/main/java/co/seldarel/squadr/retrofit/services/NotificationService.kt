/*
 * Registers a notification token through a POST body and removes one through a UUID path segment.
 * Both return Response<Void>, so callers only check the status, as apiCallIgnoreResponseBody does.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.notification.NotificationTokenBodyRemoteEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationService {

    @POST("2.0/my/notification")
    suspend fun postToken(@Body body: NotificationTokenBodyRemoteEntity): Response<Void>

    @DELETE("2.0/my/notification/{UUID}")
    suspend fun deleteToken(@Path("UUID") uuid: String): Response<Void>
}
