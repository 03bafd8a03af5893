/*
 * Passes chat requests for conversations, their details, messages and sending straight through to
 * the injected ChatRepositorySource, returning its Flows without holding state.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.domain.entities.chat.ChatConversationDetailsDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatConversationDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity
import co.seldarel.squadr.domain.interfaces.ChatRepositorySource
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

class ChatUseCase(private val repository: ChatRepositorySource) {

    fun getConversations(): Flow<List<ChatConversationDomainEntity>> {
        return repository.getConversations()
    }

    fun getConversationDetails(
        type: ChatType,
        id: String
    ): Flow<ChatConversationDetailsDomainEntity> {
        return repository.getConversationDetails(type, id)
    }

    /**
     * sinceDate is passed on as is, so any filtering of messages by date happens in the
     * repository.
     */
    fun getMessages(
        type: ChatType,
        id: String,
        sinceDate: DateTime
    ): Flow<List<ChatMessageDomainEntity>> {
        return repository.getMessages(type, id, sinceDate)
    }

    /**
     * Takes id before type, the reverse of the other methods here, and keeps that order for the
     * repository.
     */
    fun sendMessage(id: String, type: ChatType, message: String): Flow<Boolean> {
        return repository.sendMessage(id, type, message)
    }
}
