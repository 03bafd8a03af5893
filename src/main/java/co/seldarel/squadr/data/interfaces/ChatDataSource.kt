/*
 * Declares the chat calls: list conversations, fetch one conversation's details, send a message,
 * and fetch messages newer than a date. A conversation is addressed by a ChatType plus an id, and
 * every call is a suspend function that returns a Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.data.entities.chat.ChatConversationDataEntity
import co.seldarel.squadr.data.entities.chat.ChatConversationDetailsDataEntity
import co.seldarel.squadr.data.entities.chat.ChatMessageDataEntity
import org.joda.time.DateTime

interface ChatDataSource {

    suspend fun getChatConversations(): Result<List<ChatConversationDataEntity>>

    suspend fun getChatConversationDetails(
        type: ChatType,
        id: String
    ): Result<ChatConversationDetailsDataEntity>

    /**
     * Takes id before type, the reverse of the other methods' order; because the types differ, a
     * swapped call fails to compile.
     */
    suspend fun sendChatMessage(id: String, type: ChatType, message: String): Result<Boolean>

    /**
     * Uses a Joda DateTime as the lower bound, so callers can poll with the time of the last
     * message they received.
     */
    suspend fun getChatMessages(
        type: ChatType,
        id: String,
        sinceDate: DateTime
    ): Result<List<ChatMessageDataEntity>>

}
