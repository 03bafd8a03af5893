package co.seldarel.squadr.domain.entities.chat

import co.seldarel.squadr.domain.entities.user.UserDomainEntity

/**
 * The members and the messages of one conversation.
 */
class ChatConversationDetailsDomainEntity(val members: List<UserDomainEntity>, val messages: List<ChatMessageDomainEntity>)
