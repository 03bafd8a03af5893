/*
 * Maps chat conversations, conversation details and messages from the API into data entities,
 * parsing date strings with toDateTime. The conversation mapper matches the type string exactly,
 * case included, against each ChatType's value, and the first match wins. The details mapper
 * reuses the message mapper for each message and UserRemoteMapper for the members.
 */
package com.seldarel.squadr.remote.mappers.chat

import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.chat.ChatConversationDataEntity
import co.seldarel.squadr.data.entities.chat.ChatConversationDetailsDataEntity
import co.seldarel.squadr.data.entities.chat.ChatMessageDataEntity
import com.seldarel.squadr.remote.entities.chat.ChatConversationDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatConversationRemoteEntity
import com.seldarel.squadr.remote.entities.chat.ChatMessageRemoteEntity
import com.seldarel.squadr.remote.mappers.user.informations.UserRemoteMapper
import org.joda.time.DateTime

/**
 * A conversation with no message yet has its last message at the epoch, before any other. One of
 * a type the app doesn't know maps to null.
 */
fun ChatConversationRemoteEntity.toChatConversationDataEntity() = ChatType.values().firstOrNull { it.value == type }?.let { chatType ->
    ChatConversationDataEntity(
        id = id,
        type = chatType,
        name = name,
        avatarUrl = avatarUrl.orEmpty(),
        lastMessage = lastMessage,
        lastMessageAt = lastMessageAt?.toDateTime() ?: DateTime(0),
        unreadCount = unreadCount,
        isArchived = isArchived
    )
}

/**
 * Keeps only members and messages; id, type, name and avatarUrl are not carried over. A new
 * UserRemoteMapper is created on every call.
 */
fun ChatConversationDetailsRemoteEntity.toChatConversationDetailsDataEntity() =
    ChatConversationDetailsDataEntity(UserRemoteMapper().mapToDataEntities(members), messages.map { it.toChatMessageDataEntity() })

/**
 * Only id, userId, message and createdAt are kept; the sender's firstName, lastName and image are
 * not carried over.
 */
fun ChatMessageRemoteEntity.toChatMessageDataEntity() =
    ChatMessageDataEntity(id = id, userId = userId, message = message, createdAt = createdAt.toDateTime())
