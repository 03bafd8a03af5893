/*
 * Serves chat data from JSON files in the app's assets instead of a network: each read method
 * loads one fixed payload file, parses it into remote entities with the injected Moshi instance
 * and passes the parsed value to Utils.toResult. The request arguments never select a different
 * file, so every call returns the same data. Sending a message only reports success.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.chat.ChatConversationDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatConversationRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatMessageRemoteEntity
import com.seldarel.squadr.remote.interfaces.ChatRemoteSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Local [ChatRemoteSource] that answers from bundled JSON payloads. */
class ChatRoutes(
    private val context: Context,
    private val moshi: Moshi
) : ChatRemoteSource {

    override suspend fun getConversations(): Result<List<ChatConversationRemoteEntity>> =
        Utils.toResult(readAssetText(context, "payloads/ChatList.json").let {
            // Moshi needs the full List<ChatConversationRemoteEntity> type here; given only the
            // raw List class it would not build the elements as conversation entities.
            val type = Types.newParameterizedType(List::class.java, ChatConversationRemoteEntity::class.java)
            moshi.adapter<List<ChatConversationRemoteEntity>>(type).fromJson(it)
        })

    override suspend fun getMessagesSince(
        type: ChatType,
        id: String,
        sinceDate: String
    ): Result<List<ChatMessageRemoteEntity>> {
        // type, id and sinceDate are never read, so every conversation and every date gets the
        // same message list.
        return Utils.toResult(readAssetText(context, "payloads/ChatLastMessages.json").let {
            val t = Types.newParameterizedType(List::class.java, ChatMessageRemoteEntity::class.java)
            moshi.adapter<List<ChatMessageRemoteEntity>>(t).fromJson(it)
        })
    }

    override suspend fun getConversationDetails(
        type: ChatType,
        id: String
    ): Result<ChatConversationDetailsRemoteEntity> {
        return Utils.toResult(readAssetText(context, "payloads/ChatDetailDirect.json").let {
            moshi.adapter(ChatConversationDetailsRemoteEntity::class.java).fromJson(it)
        })
    }

    override suspend fun sendMessage(id: String, type: ChatType, message: String): Result<Boolean> =
        Result.success(true)
}
