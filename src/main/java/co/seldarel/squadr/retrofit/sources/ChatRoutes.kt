/*
 * Handles chat for ChatRemoteSource and routes each request by ChatType. Each method makes exactly
 * one request on the chat service from serviceProvider, and BaseService's helpers wrap it into a
 * Result. Reads return decoded entities, while sending returns only Result<Boolean>.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.chat.ChatConversationDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatConversationRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatMessageRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatPostMessageRemoteEntity
import com.seldarel.squadr.remote.interfaces.ChatRemoteSource

/**
 * A direct conversation is named by the other user's id; the team and broadcast ones by their
 * type alone.
 */
class ChatRoutes(private val serviceProvider: ServiceProvider) : BaseService(), ChatRemoteSource {
    override suspend fun getConversations(): Result<List<ChatConversationRemoteEntity>> =
        apiCall { serviceProvider.getChatService().getConversations() }

    override suspend fun getMessagesSince(type: ChatType, id: String, sinceDate: String): Result<List<ChatMessageRemoteEntity>> = apiCall {
        // For TEAM or BROADCAST the id argument is dropped and only type.value and sinceDate reach
        // the service; for example, (TEAM, "x", d) calls getChatMessages(TEAM.value, d).
        if (type == ChatType.DIRECT) serviceProvider.getChatService().getConversationMessages(type.value, id, sinceDate)
        else serviceProvider.getChatService().getChatMessages(type.value, sinceDate)
    }

    override suspend fun getConversationDetails(type: ChatType, id: String): Result<ChatConversationDetailsRemoteEntity> = apiCall {
        // This when is an expression without an else, so it compiles only while it covers every
        // ChatType; a new type must be handled here before the code builds.
        when (type) {
            ChatType.DIRECT -> serviceProvider.getChatService().getDirectConversation(id)
            ChatType.TEAM -> serviceProvider.getChatService().getTeamConversation()
            ChatType.BROADCAST -> serviceProvider.getChatService().getBroadcastConversation()
        }
    }

    override suspend fun sendMessage(id: String, type: ChatType, message: String): Result<Boolean> = apiCallIgnoreResponseBody {
        // The text is wrapped in ChatPostMessageRemoteEntity, and id is used only on the DIRECT
        // branch.
        if (type == ChatType.DIRECT) serviceProvider.getChatService().postDirectMessage(id, ChatPostMessageRemoteEntity(message))
        else serviceProvider.getChatService().postChatMessage(type.value, ChatPostMessageRemoteEntity(message))
    }
}
