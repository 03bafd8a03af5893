/*
 * The chat repository contract, exposing conversations, one conversation's details, messages since
 * a date and message sending, each as a Flow.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.domain.entities.chat.ChatConversationDetailsDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatConversationDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface ChatRepositorySource {
    fun getConversations(): Flow<List<ChatConversationDomainEntity>>
    fun getConversationDetails(type: ChatType, id: String): Flow<ChatConversationDetailsDomainEntity>
    fun getMessages(type: ChatType, id: String, sinceDate: DateTime): Flow<List<ChatMessageDomainEntity>>
    /**
     * Unlike the methods above, this one takes the id before the type, so arguments must be passed
     * in that order.
     */
    fun sendMessage(id: String, type: ChatType, message: String): Flow<Boolean>
}
