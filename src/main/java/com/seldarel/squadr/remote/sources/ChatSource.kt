/*
 * Adapts ChatRemoteSource to ChatDataSource. Conversation lists, conversation details and messages
 * are converted to data entities, while sending a message returns the remote Result unchanged.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.common.toIsoString
import co.seldarel.squadr.data.entities.chat.ChatConversationDataEntity
import co.seldarel.squadr.data.entities.chat.ChatConversationDetailsDataEntity
import co.seldarel.squadr.data.entities.chat.ChatMessageDataEntity
import co.seldarel.squadr.data.interfaces.ChatDataSource
import com.seldarel.squadr.remote.interfaces.ChatRemoteSource
import com.seldarel.squadr.remote.mappers.chat.toChatConversationDataEntity
import com.seldarel.squadr.remote.mappers.chat.toChatConversationDetailsDataEntity
import com.seldarel.squadr.remote.mappers.chat.toChatMessageDataEntity
import org.joda.time.DateTime

/**
 * Holds no state; every call goes straight to the remote source.
 */
class ChatSource(private val remote: ChatRemoteSource) : ChatDataSource {

    /**
     * A conversation of a type the app doesn't know is left out, so the others still load.
     */
    override suspend fun getChatConversations(): Result<List<ChatConversationDataEntity>> =
        remote.getConversations().mapCatching { list -> list.mapNotNull { it.toChatConversationDataEntity() } }

    override suspend fun getChatConversationDetails(type: ChatType, id: String): Result<ChatConversationDetailsDataEntity> =
        remote.getConversationDetails(type, id).mapCatching { it.toChatConversationDetailsDataEntity() }

    /**
     * Named arguments bind id and type by name, because this method takes id first while the
     * detail and message calls take type first.
     */
    override suspend fun sendChatMessage(id: String, type: ChatType, message: String): Result<Boolean> =
        remote.sendMessage(id = id, type = type, message = message)

    /**
     * sinceDate travels as an ISO-8601 string.
     */
    override suspend fun getChatMessages(type: ChatType, id: String, sinceDate: DateTime): Result<List<ChatMessageDataEntity>> =
        remote.getMessagesSince(type, id, sinceDate.toIsoString()).mapCatching { list -> list.map { it.toChatMessageDataEntity() } }
}
