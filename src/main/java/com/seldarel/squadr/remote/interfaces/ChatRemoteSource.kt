/*
 * Declares the suspend chat calls for listing conversations, reading messages and details per
 * conversation, and sending a message, each conversation addressed by a ChatType plus an id.
 */
package com.seldarel.squadr.remote.interfaces

import co.seldarel.squadr.common.entities.chat.ChatType
import com.seldarel.squadr.remote.entities.chat.ChatConversationDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatConversationRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatMessageRemoteEntity

interface ChatRemoteSource {
    suspend fun getConversations(): Result<List<ChatConversationRemoteEntity>>
    /**
     * sinceDate is a plain String, so no date type enforces its format here.
     */
    suspend fun getMessagesSince(
        type: ChatType,
        id: String,
        sinceDate: String
    ): Result<List<ChatMessageRemoteEntity>>

    suspend fun getConversationDetails(
        type: ChatType,
        id: String
    ): Result<ChatConversationDetailsRemoteEntity>

    /**
     * The parameter order is id then type, the reverse of getMessagesSince and
     * getConversationDetails.
     */
    suspend fun sendMessage(id: String, type: ChatType, message: String): Result<Boolean>

}
