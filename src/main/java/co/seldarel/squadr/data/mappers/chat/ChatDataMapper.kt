/*
 * Converts chat data entities into their domain counterparts field for field. The details mapper
 * reuses UserDataMapper for the members and the message mapper below for each message, so both
 * lists keep the order in which they arrive.
 */
package co.seldarel.squadr.data.mappers.chat

import co.seldarel.squadr.data.entities.chat.ChatConversationDataEntity
import co.seldarel.squadr.data.entities.chat.ChatConversationDetailsDataEntity
import co.seldarel.squadr.data.entities.chat.ChatMessageDataEntity
import co.seldarel.squadr.data.mappers.user.UserDataMapper
import co.seldarel.squadr.domain.entities.chat.ChatConversationDetailsDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatConversationDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity

fun ChatConversationDataEntity.toChatConversationDomainEntity() =
    ChatConversationDomainEntity(
        id = id,
        type = type,
        name = name,
        avatarUrl = avatarUrl,
        lastMessage = lastMessage,
        lastMessageAt = lastMessageAt,
        unreadCount = unreadCount,
        isArchived = isArchived
    )

/**
 * The arguments are positional, members first and then messages, so they must follow the domain
 * constructor's order. A new UserDataMapper is created on each call.
 */
fun ChatConversationDetailsDataEntity.toChatConversationDetailsDomainEntity() =
    ChatConversationDetailsDomainEntity(UserDataMapper().toDomainList(members), messages.map { it.toChatMessageDomainEntity() })

fun ChatMessageDataEntity.toChatMessageDomainEntity() =
    ChatMessageDomainEntity(
        id = id,
        userId = userId,
        message = message,
        createdAt = createdAt
    )
