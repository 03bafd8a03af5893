/*
 * Rebuilds the conversation screen's three required arguments from a navigation bundle: the id
 * under "id", the chat type as a serializable under "type", and the name under "name". Each
 * missing or null value throws IllegalArgumentException naming its key. Because of the safe cast,
 * a "type" value that is present but not a ChatType is treated as missing.
 */
package co.seldarel.squadr.presentation.views.chat.conversation

import android.os.Bundle
import androidx.navigation.NavArgs
import co.seldarel.squadr.common.entities.chat.ChatType

data class ChatConversationViewArgs(
    val conversationId: String,
    val chatType: ChatType,
    val chatName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatConversationViewArgs {
            bundle.setClassLoader(ChatConversationViewArgs::class.java.classLoader)
            val __conversationId : String = bundle.getString("id")
                ?: throw IllegalArgumentException("Required argument \"id\" is missing or null.")
            val __chatType : ChatType = bundle.getSerializable("type") as? ChatType
                ?: throw IllegalArgumentException("Required argument \"type\" is missing or null.")
            val __chatName : String = bundle.getString("name")
                ?: throw IllegalArgumentException("Required argument \"name\" is missing or null.")
            return ChatConversationViewArgs(__conversationId, __chatType, __chatName)
        }
    }
}
