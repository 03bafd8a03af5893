/*
 * Wraps each ChatDataSource call in a cold flow on the IO dispatcher, unwrapping the Result and
 * mapping it to chat domain entities. A failed Result reaches the collector as an exception.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.data.interfaces.ChatDataSource
import co.seldarel.squadr.data.mappers.chat.toChatConversationDetailsDomainEntity
import co.seldarel.squadr.data.mappers.chat.toChatConversationDomainEntity
import co.seldarel.squadr.data.mappers.chat.toChatMessageDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatConversationDetailsDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatConversationDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity
import co.seldarel.squadr.domain.interfaces.ChatRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.joda.time.DateTime

class ChatRepository(private val chatSource: ChatDataSource) : ChatRepositorySource {

    /**
     * Each conversation is mapped on its own, keeping the order the source returns.
     */
    override fun getConversations(): Flow<List<ChatConversationDomainEntity>> = flow {
        emit(chatSource.getChatConversations().getOrThrow().map { it.toChatConversationDomainEntity() })
    }.flowOn(Dispatchers.IO)

    /**
     * The parameter order here is type then id, but sendMessage takes id then type, so callers
     * must not swap them.
     */
    override fun getConversationDetails(type: ChatType, id: String): Flow<ChatConversationDetailsDomainEntity> = flow {
        emit(chatSource.getChatConversationDetails(type, id).getOrThrow().toChatConversationDetailsDomainEntity())
    }.flowOn(Dispatchers.IO)

    /**
     * sinceDate is handed to the source unchanged. The source decides which messages to return
     * relative to that time.
     */
    override fun getMessages(type: ChatType, id: String, sinceDate: DateTime): Flow<List<ChatMessageDomainEntity>> = flow {
        emit(chatSource.getChatMessages(type, id, sinceDate).getOrThrow().map { it.toChatMessageDomainEntity() })
    }.flowOn(Dispatchers.IO)

    override fun sendMessage(id: String, type: ChatType, message: String): Flow<Boolean> = flow {
        // Emits the source's Boolean unchanged.
        emit(chatSource.sendChatMessage(id, type, message).getOrThrow())
    }.flowOn(Dispatchers.IO)
}
