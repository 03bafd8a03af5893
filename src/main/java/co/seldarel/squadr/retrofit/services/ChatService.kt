/*
 * Declares Retrofit calls for listing conversations, opening team, broadcast or direct ones,
 * posting messages and fetching messages. The posting calls return Response<Void> because no body
 * is read, which suits apiCallIgnoreResponseBody in BaseService. The others return entities for
 * apiCall.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.chat.ChatConversationDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatConversationRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatMessageRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatPostMessageRemoteEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {
    @GET("2.0/my/conversations")
    suspend fun getConversations(): Response<List<ChatConversationRemoteEntity>>

    @GET("2.0/my/conversations/team")
    suspend fun getTeamConversation(): Response<ChatConversationDetailsRemoteEntity>

    @GET("2.0/my/conversations/broadcast")
    suspend fun getBroadcastConversation(): Response<ChatConversationDetailsRemoteEntity>

    @GET("2.0/my/conversations/direct/{id}")
    suspend fun getDirectConversation(@Path("id") id: String): Response<ChatConversationDetailsRemoteEntity>

    @POST("2.0/my/conversations/direct/{id}/chat")
    suspend fun postDirectMessage(
        @Path("id") id: String,
        @Body message: ChatPostMessageRemoteEntity
    ): Response<Void>

    /**
     * chatType fills a path segment, so one method posts to several conversation kinds; Retrofit
     * URL-encodes the value.
     */
    @POST("2.0/my/conversations/{chatType}/chat")
    suspend fun postChatMessage(
        @Path("chatType") chatType: String,
        @Body message: ChatPostMessageRemoteEntity
    ): Response<Void>

    /**
     * sinceDate is sent as a plain query string, so its date format is set by the caller, not
     * here.
     */
    @GET("2.0/my/conversations/{chatType}/messages")
    suspend fun getChatMessages(
        @Path("chatType") chatType: String,
        @Query("sinceDate") sinceDate: String
    ): Response<List<ChatMessageRemoteEntity>>

    /**
     * Works like getChatMessages but is scoped to one conversation id inside the chatType segment.
     */
    @GET("2.0/my/conversations/{chatType}/{id}/messages")
    suspend fun getConversationMessages(
        @Path("chatType") chatType: String,
        @Path("id") id: String,
        @Query("sinceDate") sinceDate: String
    ): Response<List<ChatMessageRemoteEntity>>
}
